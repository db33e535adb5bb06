// Stand-in for MediatorLiveData's Source: a source and the observer its values go to.
package unnamed;

import java.util.function.Consumer;

public class SourceEntry implements Consumer {
    public final LiveValue source;
    public final Consumer observer;

    public SourceEntry(LiveValue source, Consumer observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void accept(Object value) {
        observer.accept(value);
    }
}
