/*
 * The companion's start and stop are the entry points that the boot receiver and the activity's
 * channel handler call. Each created instance first builds its notification channel, then enters
 * the foreground with an ongoing notification, and then registers a ScreenOnReceiver for
 * USER_PRESENT broadcasts. onDestroy unregisters that receiver and clears the field, and
 * START_STICKY asks the system to recreate the service if its process is killed.
 */
package com.fennovan.islamic_companion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

// Foreground service that keeps a USER_PRESENT receiver registered while it
// runs. Its notification channel is quiet: min importance, no sound,
// vibration, lights or badge.
public final class ScreenOnService extends Service {
  private static final String CHANNEL_ID = "verse_service";
  /**
   * This is the fixed id of the foreground notification, and it must not be zero, because
   * startForeground rejects a zero id.
   */
  private static final int NOTIFICATION_ID = 4711;
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}

    public void start(Context context) {
      Intent intent = new Intent(context, ScreenOnService.class);
      // From API 26 on, a service started with startForegroundService must call startForeground
      // promptly, and onCreate does that.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent);
      } else {
        context.startService(intent);
      }
    }

    public void stop(Context context) {
      context.stopService(new Intent(context, ScreenOnService.class));
    }
  }

  private ScreenOnReceiver receiver;

  @Override
  public void onCreate() {
    super.onCreate();
    // On API 26 and later the channel must exist before the notification is posted, so
    // createChannel runs before startForeground.
    createChannel();
    startForeground(NOTIFICATION_ID, buildNotification());
    receiver = new ScreenOnReceiver();
    // Registration happens in onCreate, which runs once per instance, so repeated start calls do
    // not add more receivers.
    registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
  }

  @Override
  public void onDestroy() {
    ScreenOnReceiver currentReceiver = receiver;
    if (currentReceiver != null) {
      try {
        unregisterReceiver(currentReceiver);
      } catch (IllegalArgumentException ignored) {
        // Already unregistered; safe to ignore.
      }
    }
    receiver = null;
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The incoming intent is ignored, so the null intent that a sticky restart delivers needs no
    // handling.
    return START_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  private void createChannel() {
    // Channels do not exist before API 26, and there the builder uses its constructor without a
    // channel id.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
    NotificationChannel channel =
        new NotificationChannel(
            CHANNEL_ID,
            getString(R.string.verse_service_channel_name),
            NotificationManager.IMPORTANCE_MIN);
    channel.setDescription(getString(R.string.verse_service_channel_description));
    channel.setShowBadge(false);
    channel.setSound(null, null);
    channel.enableVibration(false);
    channel.enableLights(false);
    NotificationManager manager = getSystemService(NotificationManager.class);
    manager.createNotificationChannel(channel);
  }

  private Notification buildNotification() {
    Intent openApp = new Intent(this, MainActivity.class);
    // Tapping the notification opens MainActivity; FLAG_IMMUTABLE keeps the PendingIntent's
    // contents fixed, and newer API levels require a mutability flag.
    PendingIntent pending =
        PendingIntent.getActivity(this, 0, openApp, PendingIntent.FLAG_IMMUTABLE);
    Notification.Builder builder =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? new Notification.Builder(this, CHANNEL_ID)
            : new Notification.Builder(this);
    return builder
        .setContentTitle(getString(R.string.verse_service_title))
        .setContentText(getString(R.string.verse_service_text))
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentIntent(pending)
        .setOngoing(true)
        .setShowWhen(false)
        .build();
  }
}
