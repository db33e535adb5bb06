/*
 * Covers the verse overlay screen (its timer, taps and flings) and the VerseStore rules that
 * decide whether a verse shows and which one. overlay() builds a real intent through intentFor
 * from a verse and settings, so the extras take the same path the app uses. touch() feeds a
 * synthetic down, move and up gesture. The rule tests share the app's files directory: they write
 * raw JSON to verse_prefs.json and verse_pack.json to reach the fallback paths. markShown records
 * a show, so later shouldShow and nextVerse calls see it.
 */
package com.fennovan.islamic_companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay activity, and the rules of VerseStore that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class OverlayAndRulesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private VerseOverlayActivity overlay(String reference, String bangla, int seconds, boolean showEnglish) {
    // The arguments are positional. As the readSettings test shows, the third is displaySeconds
    // and the last two are the quiet-from and quiet-to hours, 23 and 5 here.
    VerseStore.Settings settings = new VerseStore.Settings(true, 30, seconds, true, true, showEnglish, 23, 5);
    Intent intent = VerseOverlayActivity.Companion.intentFor(app, new Verse(1, reference, "ar", bangla, "en"), settings);
    return Robolectric.buildActivity(VerseOverlayActivity.class, intent).setup().get();
  }

  private static void touch(View view, float fromY, float toY, long ms) {
    // All three events share one down time, and the move lands halfway in both time and Y.
    // Distance and duration therefore set the gesture's speed.
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + ms / 2, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 10, toY, 0));
  }

  private void write(String name, String text) throws Exception {
    try (FileWriter out = new FileWriter(new File(app.getFilesDir(), name))) {
      out.write(text);
    }
  }

  @Test
  public void overlayShowsTextsAndDismissesAfterHeldSeconds() {
    // Whitespace-only Bangla text hides its view, just as showEnglish false hides the English one.
    VerseOverlayActivity activity = overlay("2:255", "  ", 1, false);
    assertEquals("2:255", ((TextView) activity.findViewById(R.id.verse_reference)).getText().toString());
    assertEquals("ar", ((TextView) activity.findViewById(R.id.verse_arabic)).getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.verse_bangla).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.verse_english).getVisibility());
    // A request for one second still lasts 5 s: the overlay is open at 4.9 s and finishing by 5.1
    // s.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
    assertFalse(activity.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertTrue(activity.isFinishing());

    activity = overlay("2:255", "b", 99, true);
    // 99 seconds is cut to 30: the overlay is open at 29 s and finishing at 30 s.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
    assertFalse(activity.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void cardTapOpensTheSurahElseTheApp() {
    VerseOverlayActivity activity = overlay("2:255", "b", 8, true);
    // A tap with no movement on the card launches MainActivity with a deep link to the surah,
    // taken from the part of 2:255 before the colon, and closes the overlay.
    touch(activity.findViewById(R.id.verse_card), 10, 10, 20);
    Intent launch = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    assertEquals("fennovan://quran/2", launch.getDataString());
    assertTrue(activity.isFinishing());

    activity = overlay("Al-Fatiha", "b", 8, true);
    touch(activity.findViewById(R.id.verse_card), 10, 10, 20);
    // A reference with no colon gives a launch with no data.
    assertNull(shadowOf(activity).getNextStartedActivity().getData());
  }

  @Test
  public void flingOrOutsideTapDismisses() {
    VerseOverlayActivity activity = overlay("1:1", "b", 8, true);
    // A slow 100-pixel drag over 1000 ms leaves the overlay open. A fast 390-pixel drag over 40 ms
    // dismisses it without starting anything.
    touch(activity.findViewById(R.id.verse_card), 10, 110, 1000);
    assertFalse(activity.isFinishing());
    touch(activity.findViewById(R.id.verse_card), 10, 400, 40);
    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());

    activity = overlay("1:1", "b", 8, true);
    // A click on the root, outside the card, also dismisses.
    activity.findViewById(R.id.verse_root).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void quietHoursWithinADayAndAcrossMidnight() {
    VerseStore.Settings day = new VerseStore.Settings(true, 30, 8, true, true, true, 13, 15);
    // The quiet range includes its start hour and excludes its end hour: 13 and 14 are quiet, 15
    // is not.
    assertFalse(day.isQuietAt(12));
    assertTrue(day.isQuietAt(13) && day.isQuietAt(14));
    assertFalse(day.isQuietAt(15));
    VerseStore.Settings night = new VerseStore.Settings();
    // The default quiet hours wrap past midnight from 23 to 5, so 23, 0 and 4 are quiet while 5
    // and 22 are not.
    assertTrue(night.isQuietAt(23) && night.isQuietAt(0) && night.isQuietAt(4));
    assertFalse(night.isQuietAt(5) || night.isQuietAt(22));
    VerseStore.Settings equal = new VerseStore.Settings(true, 30, 8, true, true, true, 7, 7);
    // Equal start and end hours mean no quiet time at all.
    for (int hour = 0; hour < 24; hour++) assertFalse(equal.isQuietAt(hour));
  }

  @Test
  public void shouldShowNeedsEnabledNoQuietNoCallAndTheGap() {
    Calendar noon = Calendar.getInstance();
    // A fixed noon keeps the quiet-hour checks independent of when the test runs.
    noon.set(2026, 0, 5, 12, 0, 0);
    long now = noon.getTimeInMillis();
    VerseStore.Settings settings = new VerseStore.Settings(true, 30, 8, true, true, true, 23, 5);
    assertTrue(VerseStore.INSTANCE.shouldShow(app, settings, now));
    // The disabled defaults block the show. So do quiet hours from 11 to 13 at noon.
    assertFalse(VerseStore.INSTANCE.shouldShow(app, new VerseStore.Settings(), now));
    assertFalse(VerseStore.INSTANCE.shouldShow(app, new VerseStore.Settings(true, 30, 8, true, true, true, 11, 13), now));
    VerseStore.INSTANCE.markShown(app, 1, now);
    // After a show at now, the 30-minute gap is inclusive: one millisecond short fails, and
    // exactly 30 × 60000 ms passes.
    assertFalse(VerseStore.INSTANCE.shouldShow(app, settings, now + 30 * 60_000L - 1));
    assertTrue(VerseStore.INSTANCE.shouldShow(app, settings, now + 30 * 60_000L));
    ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_IN_CALL);
    // An ongoing call blocks the show even after the gap has passed.
    assertFalse(VerseStore.INSTANCE.shouldShow(app, settings, now + 30 * 60_000L));
  }

  @Test
  public void pickerShowsEveryVerseBeforeRepeating() throws Exception {
    write("verse_pack.json", "{\"verses\":[{\"id\":1},{\"id\":2},{\"id\":3}]}");
    java.util.Set<Integer> seen = new java.util.HashSet<>();
    for (int i = 0; i < 3; i++) {
      Verse verse = VerseStore.INSTANCE.nextVerse(app);
      // Each of the first three picks must be new, so the picker goes through the whole pack
      // before repeating.
      assertTrue(seen.add(verse.getId()));
      VerseStore.INSTANCE.markShown(app, verse.getId(), 0L);
    }
    Verse again = VerseStore.INSTANCE.nextVerse(app);
    VerseStore.INSTANCE.markShown(app, again.getId(), 0L);
    // After a full cycle, the verse just marked must not come back next.
    assertFalse(again.getId() == VerseStore.INSTANCE.nextVerse(app).getId());
  }

  @Test
  public void malformedSettingsAndPackEntriesFallBack() throws Exception {
    write("verse_prefs.json", "{not json");
    // Unparseable prefs fall back to the defaults, which are disabled.
    assertEquals(new VerseStore.Settings(), VerseStore.INSTANCE.readSettings(app));
    assertFalse(VerseStore.INSTANCE.readSettings(app).getEnabled());
    write("verse_prefs.json", "{\"enabled\":true,\"displaySeconds\":15}");
    // Keys missing from the JSON take their default values.
    assertEquals(new VerseStore.Settings(true, 30, 15, true, true, true, 23, 5), VerseStore.INSTANCE.readSettings(app));
    write("verse_pack.json", "{\"verses\":[{\"ref\":\"1:1\",\"en\":\"e\"}]}");
    // A pack entry with no id gets 0, and its missing texts become empty strings.
    assertEquals(new Verse(0, "1:1", "", "", "e"), VerseStore.INSTANCE.loadPack(app).get(0));
    write("verse_pack.json", "{\"other\":[]}");
    // A pack without a verses array yields no verse.
    assertNull(VerseStore.INSTANCE.nextVerse(app));
  }
}
