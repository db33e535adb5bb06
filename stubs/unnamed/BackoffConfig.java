// Stand-in for the Flutter workmanager plugin's task backoff.
package unnamed;

public final class BackoffConfig {
    public final BackoffKind policy;
    public final Long delay;

    public BackoffConfig(BackoffKind policy, Long delay) {
        this.policy = policy;
        this.delay = delay;
    }
}
