// Stand-in for AndroidX core's CancellationSignal, here only a token of a running effect.
package unnamed;

public class CancelSignal {
}
