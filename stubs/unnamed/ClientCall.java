// Stand-in for Play services' remote call: work with a connected client that completes a task.
package unnamed;

public interface ClientCall {
    void accept(Object client, Object result);
}
