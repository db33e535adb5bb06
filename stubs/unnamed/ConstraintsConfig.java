// Stand-in for the Flutter workmanager plugin's task constraints.
package unnamed;

public final class ConstraintsConfig {
    public boolean network;
    public boolean charging;
}
