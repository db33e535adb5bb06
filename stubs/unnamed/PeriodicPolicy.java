// Stand-in for WorkManager's ExistingPeriodicWorkPolicy.
package unnamed;

public enum PeriodicPolicy {
    REPLACE, KEEP, UPDATE
}
