// Stand-in for WorkManager's WorkSpec mappers: work infos are the work's states here.
package unnamed;

public final class WorkSpecRecord {
    public static final ListMapper infoMapper = rows -> rows.stream().map(work -> ((WorkRequest) work).state).toList();
}
