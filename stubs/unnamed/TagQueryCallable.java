// Stand-in for WorkManager's generated query of the work with a tag.
package unnamed;

import java.util.concurrent.Callable;

public class TagQueryCallable implements Callable {
    private final String tag;
    private final WorkSpecQueries queries;

    /** Kind 1 (work by tag) is the only kind here. */
    public TagQueryCallable(String tag, WorkSpecQueries queries, int kind) {
        this.tag = tag;
        this.queries = queries;
    }

    @Override
    public Object call() {
        return queries.database.where(work -> work.tags.contains(tag));
    }
}
