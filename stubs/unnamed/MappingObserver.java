// Stand-in for WorkManager's deduped mapping of live data: each input is mapped on the task
// executor, and the output goes to the mediator when it differs from the last one.
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public class MappingObserver implements Consumer {
    private final WorkTaskExecutor executor;
    private final Object lock;
    private final ListMapper mapper;
    private final SourceMediator output;
    private Object current;

    public MappingObserver(WorkTaskExecutor executor, Object lock, ListMapper mapper, SourceMediator output) {
        this.executor = executor;
        this.lock = lock;
        this.mapper = mapper;
        this.output = output;
    }

    @Override
    public void accept(Object input) {
        executor.execute(() -> {
            synchronized (lock) {
                Object mapped = mapper.apply((List) input);
                if (!Objects.equals(mapped, current)) {
                    current = mapped;
                    output.postValue(mapped);
                }
            }
        });
    }
}
