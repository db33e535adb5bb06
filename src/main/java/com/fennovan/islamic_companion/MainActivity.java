/*
 * Serves one Flutter method channel whose calls handleMethodCall dispatches by name, answering
 * each through the given result. The two sync calls store Dart-supplied strings as files under the
 * app's files directory, and the settings sync then checks VerseStore's enabled flag to start or
 * stop ScreenOnService. Other calls query or open system settings, launch VerseOverlayActivity as
 * a preview, or switch the service directly; unknown or null names get notImplemented.
 */
package com.fennovan.islamic_companion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Hosts the method channel through which the Flutter side controls the verse
// service, the lock screen overlay and the related permissions.
public final class MainActivity extends FlutterActivity {
  /**
   * Must equal the channel name used on the Dart side, because method channels are matched by this
   * string.
   */
  private static final String CHANNEL = "com.fennovan.app/screen_on";
  private static final String TAG = "MainActivity";
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}
  }

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    super.configureFlutterEngine(flutterEngine);
    new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL)
        .setMethodCallHandler((call, result) -> handleMethodCall(this, call, result));
  }

  public static void handleMethodCall(
      MainActivity activity, MethodCall call, MethodChannel.Result result) {
    if (call.method == null) {
      result.notImplemented();
      return;
    }
    switch (call.method) {
      // A non-String argument becomes null, which writeFile skips, so the old file stays and
      // success is still reported.
      case "syncVersePack":
        // Written to a file in the app's files directory.
        activity.writeFile(
            "verse_pack.json", (call.arguments instanceof String) ? (String) call.arguments : null);
        result.success(null);
        break;
      case "syncSettings":
        activity.writeFile(
            "verse_prefs.json", (call.arguments instanceof String) ? (String) call.arguments : null);
        // After the write, the enabled flag from VerseStore decides between starting and stopping
        // the service, so every settings sync also applies that switch.
        if (VerseStore.INSTANCE.readSettings(activity).getEnabled()) {
          ScreenOnService.Companion.start(activity);
        } else {
          ScreenOnService.Companion.stop(activity);
        }
        result.success(null);
        break;
      case "hasOverlayPermission":
        result.success(activity.canDrawOverlays());
        break;
      case "requestOverlayPermission":
        // The permission screen opens only when the permission is not yet granted, and success is
        // reported at once rather than after the user decides, so Dart must call
        // hasOverlayPermission again to learn the outcome.
        if (!activity.canDrawOverlays()) {
          Intent intent =
              new Intent(
                  Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                  Uri.parse("package:" + activity.getPackageName()));
          activity.startActivity(intent);
        }
        result.success(null);
        break;
      case "openBatterySettings":
        activity.openBatterySettings();
        result.success(null);
        break;
      case "showPreview":
        {
          VerseStore.Settings settings = VerseStore.INSTANCE.readSettings(activity);
          Verse verse = VerseStore.INSTANCE.nextVerse(activity);
          // A null verse from VerseStore is reported as the NO_PACK error, and nothing is
          // launched.
          if (verse == null) {
            result.error("NO_PACK", "Verse pack not synced yet", null);
            break;
          }
          activity.startActivity(VerseOverlayActivity.Companion.intentFor(activity, verse, settings));
          result.success(null);
          break;
        }
      case "setServiceRunning":
        // Anything other than Boolean true, including null or a non-Boolean argument, stops the
        // service.
        Boolean running = (call.arguments instanceof Boolean) ? (Boolean) call.arguments : null;
        if (Boolean.TRUE.equals(running)) {
          ScreenOnService.Companion.start(activity);
        } else {
          ScreenOnService.Companion.stop(activity);
        }
        result.success(null);
        break;
      default:
        result.notImplemented();
    }
  }

  private boolean canDrawOverlays() {
    return Settings.canDrawOverlays(this);
  }

  /**
   * Tries the battery optimization list first and falls back to this app's details page; if
   * neither resolves, nothing opens, only warnings are logged, and the caller still reports
   * success.
   */
  private void openBatterySettings() {
    Intent ignoreOptimizations = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
    Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    details.setData(Uri.parse("package:" + getPackageName()));
    // Try each settings screen in turn until one opens.
    for (Intent intent : Arrays.asList(ignoreOptimizations, details)) {
      try {
        startActivity(intent);
        return;
      } catch (ActivityNotFoundException exception) {
        // Try next intent.
        Log.w(TAG, "battery settings intent unavailable: " + intent.getAction(), exception);
      }
    }
  }

  private void writeFile(String name, String content) {
    if (content == null) return;
    // FileOutputStream opened without append truncates, so each sync replaces the whole file with
    // the UTF-8 bytes of content.
    File file = new File(getFilesDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(content.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // checked exception is thrown as is; the declared return type only lets callers write throw.
    throw (T) thrown;
  }
}
