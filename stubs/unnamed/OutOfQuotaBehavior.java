// Stand-in for WorkManager's OutOfQuotaPolicy.
package unnamed;

public enum OutOfQuotaBehavior {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
