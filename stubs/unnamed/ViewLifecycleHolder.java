// Stand-in for AndroidX fragments' view lifecycle owner: holds the view's saved-state registry.
package unnamed;

public class ViewLifecycleHolder {
    public final SavedStateRegistry savedStateController = new SavedStateRegistry();
}
