// Stand-in for the Flutter workmanager plugin's existing periodic work policy.
package unnamed;

public enum PeriodicPolicyOption {
    KEEP, REPLACE, UPDATE
}
