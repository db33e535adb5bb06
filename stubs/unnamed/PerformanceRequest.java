// Stand-in for the Flutter Firebase Performance plugin's reply object: the plugin completes it
// once, with a result or an error, as a TaskCompletion.
package unnamed;

public final class PerformanceRequest extends TaskCompletion {
}
