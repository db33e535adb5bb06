// Stand-in for AndroidX savedstate's SavedStateRegistry: where saved state is kept.
package unnamed;

public class SavedStateRegistry {
}
