// Stand-in for the Flutter workmanager plugin's existing-work policy.
package unnamed;

public enum ExistingPolicyOption {
    APPEND, KEEP, REPLACE, APPEND_OR_REPLACE
}
