/*
 * Runs the app under Robolectric from a script of method-channel calls. main hands the script path
 * to the single JUnit test through a system property, prints failure traces and exits with 0 or 1.
 * For each script line, run sends either an unlock broadcast or a MethodCall over the Flutter
 * engine's messenger. It then idles the main looper and calls runStarted to turn the services and
 * activities the app asked for into live ones, printing what happened.
 */
package com.fennovan.islamic_companion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import org.json.JSONException;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start: runs the app under Robolectric as Android would and plays a file of calls on the
 * method channel com.fennovan.app/screen_on, as the Flutter UI does. Each line is a method name and
 * its argument (a JSON string, true or false, or @path for that file's text), or "unlock".
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStart {
  private static final String CHANNEL = "com.fennovan.app/screen_on";

  public static void main(String[] args) {
    // JUnitCore creates the test instance itself, so a system property is how the path reaches
    // run.
    System.setProperty("calls", args[0]);
    org.junit.runner.Result result = JUnitCore.runClasses(AppStart.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    // The exit code is 0 only when the test passed, so a calling script can tell the result.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  private ServiceController<ScreenOnService> service;

  @Test
  public void run() throws IOException, JSONException {
    Path calls = Paths.get(System.getProperty("calls"));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    Application app = RuntimeEnvironment.getApplication();
    for (String line : Files.readAllLines(calls)) {
      line = line.trim();
      // Blank lines and lines starting with # are skipped, which lets a script hold comments.
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      if (line.equals("unlock")) {
        // ACTION_USER_PRESENT is the broadcast Android sends when the user unlocks the device.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
      } else {
        // The line is split once at the first run of whitespace, so the argument keeps its own
        // spaces. For example, "start true" gives method start and argument true.
        String[] parts = line.split("\\s+", 2);
        // A line holding only a method name sends a null argument.
        Object argument = parts.length < 2 ? null : argument(parts[1], calls);
        messenger.send(CHANNEL, new MethodCall(parts[0], argument), AppStart::printReply);
      }
      // Idling runs everything posted to the main looper, so replies and receivers finish before
      // the started services and activities are collected.
      shadowOf(Looper.getMainLooper()).idle();
      runStarted(shadowOf(app));
    }
  }

  private static Object argument(String text, Path calls) throws IOException, JSONException {
    if (text.startsWith("@")) {
      // The path is resolved beside the script file, not the working directory, and the file's
      // UTF-8 text is sent as one string.
      Path file = calls.resolveSibling(text.substring(1));
      return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }
    // nextValue gives a String, Boolean, number, JSONObject or JSONArray. For example, true gives
    // Boolean.TRUE.
    return new JSONTokener(text).nextValue();
  }

  private static void printReply(Object reply) {
    // A one-element list is printed as a success value, and a longer one as an error with its
    // first two entries.
    if (reply == null) {
      System.out.println("  not implemented");
    } else if (((List<?>) reply).size() == 1) {
      System.out.println("  success: " + ((List<?>) reply).get(0));
    } else {
      System.out.println("  error: " + ((List<?>) reply).get(0) + " " + ((List<?>) reply).get(1));
    }
  }

  // Creates the services and launches the activities that the app started, as Android would.
  private void runStarted(ShadowApplication app) {
    Intent intent;
    // Stop requests are drained first, and several in a row destroy the controller only once.
    while ((intent = app.getNextStoppedService()) != null) {
      if (service != null) {
        service.destroy();
        service = null;
        System.out.println("  service stopped");
      }
    }
    while ((intent = app.getNextStartedService()) != null) {
      // Only one ScreenOnService controller is kept, and each start request, the first included,
      // delivers onStartCommand with flags 0 and start id 1.
      if (service == null) {
        service = Robolectric.buildService(ScreenOnService.class, intent).create();
        System.out.println("  service running in the foreground");
      }
      service.startCommand(0, 1);
    }
    while ((intent = app.getNextStartedActivity()) != null) {
      // Only VerseOverlayActivity is actually built, and other activity intents are just printed.
      if (intent.getComponent() != null
          && intent.getComponent().getClassName().equals(VerseOverlayActivity.class.getName())) {
        VerseOverlayActivity overlay =
            Robolectric.buildActivity(VerseOverlayActivity.class, intent).setup().get();
        System.out.println("  overlay shows:");
        int[] ids = {R.id.verse_reference, R.id.verse_arabic, R.id.verse_bangla, R.id.verse_english};
        for (int id : ids) {
          TextView text = overlay.findViewById(id);
          // Only the visible text views are printed, so hidden fields are left out.
          if (text.getVisibility() == View.VISIBLE) System.out.println("    " + text.getText());
        }
      } else {
        System.out.println("  opened: " + intent);
      }
    }
  }
}
