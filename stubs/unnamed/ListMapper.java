// Stand-in for WorkManager's mapper of a query's rows to work infos.
package unnamed;

import java.util.List;

public interface ListMapper {
    List apply(List rows);
}
