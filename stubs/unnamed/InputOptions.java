// Stand-in for the Flutter workmanager plugin's task input options.
package unnamed;

public final class InputOptions {
    public boolean debug;
}
