// Stand-in for AndroidX lifecycle's LiveData: its observers get each value posted (at once here);
// the first observer makes it active.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LiveValue {
    public final List<Consumer> observers = new ArrayList<>();

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
    }

    public void observeForever(Consumer observer) {
        observers.add(observer);
        if (observers.size() == 1) {
            onActive();
        }
    }

    protected void onActive() {
    }

    public void postValue(Object value) {
        for (Consumer observer : observers) {
            observer.accept(value);
        }
    }
}
