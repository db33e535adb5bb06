// Stand-in for the coroutine channel of a config updates flow: what is sent waits, in order.
package unnamed;

public class UpdateChannel extends TaskQueue {
}
