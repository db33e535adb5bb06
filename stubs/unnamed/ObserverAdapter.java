// Stand-in for the Kotlin adapter that makes a function a LiveData Observer.
package unnamed;

import java.util.function.Consumer;

public class ObserverAdapter implements Consumer {
    private final Consumer function;

    public ObserverAdapter(Consumer function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.accept(value);
    }
}
