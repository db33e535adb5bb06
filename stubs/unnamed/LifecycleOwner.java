// Stand-in for AndroidX lifecycle's LifecycleOwner: a thing with a lifecycle.
package unnamed;

public interface LifecycleOwner {
}
