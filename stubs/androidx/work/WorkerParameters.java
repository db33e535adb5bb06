// Stand-in for WorkManager's WorkerParameters: what a worker is started with.
package androidx.work;

import unnamed.InputData;

public class WorkerParameters {
    public final InputData inputData;

    public WorkerParameters(InputData inputData) {
        this.inputData = inputData;
    }
}
