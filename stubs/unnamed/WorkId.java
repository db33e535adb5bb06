// Stand-in for WorkManager's WorkGenerationalId.
package unnamed;

public record WorkId(String workSpecId, int generation) {
}
