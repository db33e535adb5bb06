// Stand-in for AndroidX's TraceCompat: the flags read before tracing.
package unnamed;

public class Trace2 {
    public static int flags;
}
