// Stand-in for the Flutter workmanager plugin's out-of-quota policy.
package unnamed;

public enum QuotaPolicyOption {
    RUN_AS_NON_EXPEDITED, DROP
}
