/*
 * Companion.intentFor packs a Verse and the display settings into eight extras, and onCreate
 * unpacks them, fills or hides each text view, attaches gesture handling and schedules a timed
 * dismissal on the main-thread handler. Every exit, whether by timer, fling, tap outside the card
 * or opening the app, goes through finishQuietly, which cancels the pending runnable before
 * finishing.
 */
package com.fennovan.islamic_companion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import unnamed.Coroutines;
import unnamed.StringUtil;

// Plain (non-Flutter) activity shown over the lock screen for a few seconds.
// A tap on the card opens the app; a fling or a tap elsewhere dismisses it early.
public final class VerseOverlayActivity extends Activity {
  /**
   * These keys are shared by intentFor and onCreate, so both sides must use the same constant for
   * each value.
   */
  private static final String EXTRA_REF = "ref";
  private static final String EXTRA_AR = "ar";
  private static final String EXTRA_BN = "bn";
  private static final String EXTRA_EN = "en";
  private static final String EXTRA_SECONDS = "seconds";
  private static final String EXTRA_SHOW_AR = "showAr";
  private static final String EXTRA_SHOW_BN = "showBn";
  private static final String EXTRA_SHOW_EN = "showEn";
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}

    public Intent intentFor(Context context, Verse verse, VerseStore.Settings settings) {
      Intent intent = new Intent(context, VerseOverlayActivity.class);
      intent.putExtra(EXTRA_REF, verse.getReference());
      intent.putExtra(EXTRA_AR, verse.getArabic());
      intent.putExtra(EXTRA_BN, verse.getBangla());
      intent.putExtra(EXTRA_EN, verse.getEnglish());
      intent.putExtra(EXTRA_SECONDS, settings.getDisplaySeconds());
      intent.putExtra(EXTRA_SHOW_AR, settings.getShowArabic());
      intent.putExtra(EXTRA_SHOW_BN, settings.getShowBangla());
      intent.putExtra(EXTRA_SHOW_EN, settings.getShowEnglish());
      return intent;
    }
  }

  /**
   * The handler is bound to the main looper, so the dismissal runnable runs on the UI thread,
   * where finish is called.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable dismiss;
  private String reference;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showWhenLockedCompat();
    setContentView(R.layout.activity_verse_overlay);

    reference = getIntent().getStringExtra(EXTRA_REF);
    // A missing show flag defaults to true, so a text is shown whenever it is present and not
    // blank.
    bind(R.id.verse_arabic, getIntent().getStringExtra(EXTRA_AR), getIntent().getBooleanExtra(EXTRA_SHOW_AR, true));
    bind(R.id.verse_bangla, getIntent().getStringExtra(EXTRA_BN), getIntent().getBooleanExtra(EXTRA_SHOW_BN, true));
    bind(R.id.verse_english, getIntent().getStringExtra(EXTRA_EN), getIntent().getBooleanExtra(EXTRA_SHOW_EN, true));
    bind(R.id.verse_reference, reference, true);

    View card = findViewById(R.id.verse_card);
    final GestureDetector detector =
        new GestureDetector(
            this,
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onSingleTapUp(MotionEvent e) {
                openInApp();
                return true;
              }

              @Override
              public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // The threshold is 600 pixels per second on either axis; for example, a vx of -700
                // dismisses the overlay, while 400 on both axes returns false and leaves it up.
                if (Math.abs(vx) > 600 || Math.abs(vy) > 600) {
                  finishQuietly();
                  return true;
                }
                return false;
              }
            });
    card.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    findViewById(R.id.verse_root).setOnClickListener(v -> finishQuietly());

    // A missing extra gives 12, which lies within the 5 to 30 bounds passed to coerceIn; the long
    // factor then makes the delay 12000 ms without int overflow.
    int seconds = getIntent().getIntExtra(EXTRA_SECONDS, 12);
    seconds = Coroutines.coerceIn(seconds, 5, 30);
    dismiss = this::finishQuietly;
    handler.postDelayed(dismiss, seconds * 1000L);
  }

  private void bind(int viewId, String text, boolean visible) {
    TextView view = findViewById(viewId);
    // Views are only ever hidden here, and a shown view keeps the visibility set in the layout.
    if (!visible || text == null || StringUtil.isBlank(text)) {
      view.setVisibility(View.GONE);
    } else {
      view.setText(text);
    }
  }

  private void showWhenLockedCompat() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      // With setTurnScreenOn(false), the overlay does not wake the screen itself; before API 27,
      // only the window flag is used.
      setShowWhenLocked(true);
      setTurnScreenOn(false);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }
  }

  // The delayed dismissal.
  public static void onDelayedTask(VerseOverlayActivity activity) {
    activity.finishQuietly();
  }

  private void finishQuietly() {
    // Removing the pending runnable keeps the timer from calling finish a second time after an
    // early exit.
    if (dismiss != null) {
      handler.removeCallbacks(dismiss);
    }
    dismiss = null;
    finish();
    overridePendingTransition(0, android.R.anim.fade_out);
  }

  private void openInApp() {
    // Number before ':' in the reference, if it parses.
    Integer surah = null;
    if (reference != null) {
      try {
        surah = Integer.parseInt(StringUtil.substringBefore(reference, ':'));
      } catch (NumberFormatException ignored) {
        // Not a number; open the app without a target.
      }
    }
    Intent launch = new Intent(this, MainActivity.class);
    // NEW_TASK with CLEAR_TOP brings an existing MainActivity to the front and removes the
    // activities above it in its task.
    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (surah != null) {
      launch.setData(Uri.parse("fennovan://quran/" + surah));
    }
    startActivity(launch);
    finishQuietly();
  }

  @Override
  public void onDestroy() {
    // This covers destruction that does not pass through finishQuietly, so the timer never runs on
    // a destroyed activity.
    if (dismiss != null) {
      handler.removeCallbacks(dismiss);
    }
    super.onDestroy();
  }
}
