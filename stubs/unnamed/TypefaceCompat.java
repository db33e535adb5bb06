// Stand-in for AndroidX's TypefaceCompat: its implementation.
package unnamed;

public class TypefaceCompat {
    public static final Factory impl = new Factory();
}
