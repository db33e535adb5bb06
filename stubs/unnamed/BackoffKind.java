// Stand-in for the Flutter workmanager plugin's backoff policy.
package unnamed;

public enum BackoffKind {
    EXPONENTIAL, LINEAR
}
