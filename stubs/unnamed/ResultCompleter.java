// Stand-in for AndroidX concurrent-futures' Completer: takes the first result set.
package unnamed;

public class ResultCompleter {
    private boolean done;
    private Object result;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        result = value;
        return true;
    }

    public synchronized Object get() {
        return result;
    }
}
