// Stand-in for WorkManager's Constraints.
package unnamed;

/**
 * Only two constraints; WorkManager's Constraints holds more kinds.
 */
public final class WorkConstraints {
    public final boolean requiresNetwork;
    public final boolean requiresCharging;

    public WorkConstraints(boolean requiresNetwork, boolean requiresCharging) {
        this.requiresNetwork = requiresNetwork;
        this.requiresCharging = requiresCharging;
    }
}
