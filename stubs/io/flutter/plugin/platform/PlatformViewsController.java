// Stand-in for Flutter's PlatformViewsController: only the step it posts to run later.
package io.flutter.plugin.platform;

public class PlatformViewsController {
  private final Runnable postedStep;

  public PlatformViewsController(Runnable postedStep) {
    this.postedStep = postedStep;
  }

  public static void b(PlatformViewsController controller) {
    controller.postedStep.run();
  }
}
