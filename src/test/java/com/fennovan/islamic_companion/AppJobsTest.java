/*
 * Drives the app's native side under Robolectric through its platform-channel handler, the boot
 * receiver and the foreground service, then checks the files written to the files directory and
 * the intents, services and receivers the shadow application recorded. Each test starts from a
 * freshly set-up MainActivity. call() sends one method call on that activity's engine messenger
 * and returns the reply that came back. Order matters in several tests: the verse pack and
 * settings must be synced before a preview or an unlock can open the overlay. The shadow's queues
 * of started activities and services give up one entry per getNext call.
 */
package com.fennovan.islamic_companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import io.flutter.plugin.common.MethodCall;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

/** The channel calls of MainActivity, the boot receiver, the service and the unlock. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
  /**
   * A pack with a single verse, whose reference 2:255 the preview and unlock tests later read back
   * from the overlay intent.
   */
  static final String PACK =
      "{\"verses\":[{\"id\":7,\"ref\":\"2:255\",\"ar\":\"a\",\"bn\":\"b\",\"en\":\"e\"}]}";
  /**
   * Enabled settings with no gap and equal quiet hours. Equal hours are never quiet (see
   * OverlayAndRulesTest), so these settings let a verse show at any hour.
   */
  static final String ON =
      "{\"enabled\":true,\"minimumGapMinutes\":0,\"quietFromHour\":0,\"quietToHour\":0}";
  private MainActivity activity;
  private Application app;
  private ShadowApplication shadowApp;

  @Before
  public void setUp() {
    // setup() runs the activity through its lifecycle, so its Flutter engine and channel handler
    // exist before the first call.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    app = RuntimeEnvironment.getApplication();
    shadowApp = shadowOf(app);
  }

  private Object call(String method, Object argument) {
    // A one-element array lets the lambda store the reply. The sentinel stays if no reply comes,
    // and the equality checks below would then fail.
    Object[] reply = {"no reply"};
    // The reply must arrive during send() itself, because it is read right after. The asserts show
    // three shapes: a success is a one-element list holding the result, an error is a code,
    // message and details list, and an unknown method is null.
    activity
        .getFlutterEngine()
        .getDartExecutor()
        .getBinaryMessenger()
        .send("com.fennovan.app/screen_on", new MethodCall(method, argument), r -> reply[0] = r);
    return reply[0];
  }

  private boolean hasUnlockReceiver() {
    // Looks only at receivers registered at run time, so it tells whether something currently
    // listens for unlocks.
    for (ShadowApplication.Wrapper wrapper : shadowApp.getRegisteredReceivers()) {
      if (wrapper.getBroadcastReceiver() instanceof ScreenOnReceiver
          && wrapper.getIntentFilter().hasAction(Intent.ACTION_USER_PRESENT)) return true;
    }
    return false;
  }

  /**
   * The reply to a successful call that has no result.
   */
  private static final Object OK = Collections.singletonList(null);

  private String read(String name) throws Exception {
    return new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), "UTF-8");
  }

  @Test
  public void syncVersePackWritesOnlyStrings() throws Exception {
    // A non-string argument still gets a success reply, but no file is written.
    assertEquals(OK, call("syncVersePack", 3));
    assertFalse(new File(app.getFilesDir(), "verse_pack.json").exists());
    assertEquals(OK, call("syncVersePack", PACK));
    // The JSON string is stored exactly as sent.
    assertEquals(PACK, read("verse_pack.json"));
  }

  @Test
  public void syncSettingsStartsOrStopsTheService() throws Exception {
    assertEquals(OK, call("syncSettings", ON));
    assertEquals(ON, read("verse_prefs.json"));
    // Enabled settings start ScreenOnService, and disabled settings stop it.
    assertEquals(ScreenOnService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
    call("syncSettings", "{\"enabled\":false}");
    assertEquals(ScreenOnService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void overlayPermission() {
    assertEquals(Collections.singletonList(false), call("hasOverlayPermission", null));
    // Without the permission, the request opens the system overlay-permission screen for this
    // app's package URI.
    assertEquals(OK, call("requestOverlayPermission", null));
    Intent opened = shadowApp.getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.getAction());
    assertEquals("package:com.fennovan.app", opened.getDataString());
    ShadowSettings.setCanDrawOverlays(true);
    assertEquals(Collections.singletonList(true), call("hasOverlayPermission", null));
    // Once the permission is granted, the request replies with success and opens nothing.
    assertEquals(OK, call("requestOverlayPermission", null));
    assertNull(shadowApp.getNextStartedActivity());
  }

  @Test
  public void batterySettingsFallBackToAppDetails() {
    // With no activity check, the first choice (the battery-optimization list) is started as is.
    assertEquals(OK, call("openBatterySettings", null));
    assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowApp.getNextStartedActivity().getAction());
    // From here on only intents that resolve to a registered activity can start. App details is
    // the only one registered, so the call falls back to it.
    shadowApp.checkActivities(true);
    Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    details.setData(android.net.Uri.parse("package:com.fennovan.app"));
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "com.android.settings";
    info.activityInfo.name = "Details";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, info);
    assertEquals(OK, call("openBatterySettings", null));
    Intent opened = shadowApp.getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
    assertEquals("package:com.fennovan.app", opened.getDataString());
  }

  @Test
  public void showPreviewOpensTheOverlayOrFailsWithoutPack() {
    // With no synced pack, the call replies with an error instead of opening the overlay.
    assertEquals(Arrays.asList("NO_PACK", "Verse pack not synced yet", null), call("showPreview", null));
    call("syncVersePack", PACK);
    // Settings without an enabled key still drive the preview. The overlay receives displaySeconds
    // and showBangla as the seconds and showBn extras.
    call("syncSettings", "{\"displaySeconds\":20,\"showBangla\":false}");
    assertEquals(OK, call("showPreview", null));
    Intent opened = shadowApp.getNextStartedActivity();
    assertEquals(VerseOverlayActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("2:255", opened.getStringExtra("ref"));
    assertEquals(20, opened.getIntExtra("seconds", 0));
    assertFalse(opened.getBooleanExtra("showBn", true));
  }

  @Test
  public void setServiceRunningAndUnknownMethods() {
    assertEquals(OK, call("setServiceRunning", true));
    assertTrue(shadowApp.getNextStartedService() != null);
    // Any argument other than true, here a string, stops the service.
    assertEquals(OK, call("setServiceRunning", "yes"));
    assertTrue(shadowApp.getNextStoppedService() != null);
    // An unknown method name and a null method name both get a null reply.
    assertNull(call("nope", null));
    assertNull(call(null, null));
  }

  @Test
  public void bootStartsTheServiceOnlyWhenEnabled() throws Exception {
    // Under the default settings, the boot broadcast leaves no started service.
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertNull(shadowApp.getNextStartedService());
    call("syncSettings", ON);
    // Drops the start recorded by syncSettings, so the checks below see only what the receiver
    // does.
    shadowApp.clearStartedServices();
    // Called directly with an unrelated action, the receiver starts nothing.
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
    assertNull(shadowApp.getNextStartedService());
    app.sendBroadcast(new Intent("android.intent.action.QUICKBOOT_POWERON"));
    // Broadcasts are delivered on the main looper, so it must be idled before checking.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(ScreenOnService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
  }

  @Test
  public void serviceRunsInTheForegroundAndShowsOnUnlock() {
    // create() alone puts the service in the foreground. Its notification and channel are checked
    // before any broadcast.
    ServiceController<ScreenOnService> controller = Robolectric.buildService(ScreenOnService.class).create();
    Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
    assertEquals("verse_service", notification.getChannelId());
    assertEquals(ComponentName.createRelative(app, MainActivity.class.getName()),
        shadowOf(notification.contentIntent).getSavedIntent().getComponent());
    NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("verse_service");
    assertEquals(NotificationManager.IMPORTANCE_MIN, channel.getImportance());
    // The channel must stay silent: no badge, no vibration, no lights and no sound.
    assertFalse(channel.canShowBadge() || channel.shouldVibrate() || channel.shouldShowLights());
    assertNull(channel.getSound());

    call("syncVersePack", PACK);
    call("syncSettings", ON);
    // Together the two broadcasts lead to exactly one overlay start. The null from the second
    // getNext rules out a duplicate.
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    Intent opened = shadowApp.getNextStartedActivity();
    assertEquals(VerseOverlayActivity.class.getName(), opened.getComponent().getClassName());
    // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK.
    assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    assertNull(shadowApp.getNextStartedActivity());

    assertTrue(hasUnlockReceiver());
    // Destroying the service must unregister its unlock receiver.
    controller.destroy();
    assertFalse(hasUnlockReceiver());
  }
}
