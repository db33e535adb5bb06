// Stand-in for WorkManager's BackoffPolicy.
package unnamed;

public enum BackoffPolicyType {
    EXPONENTIAL, LINEAR
}
