// Stand-in for the workmanager plugin's generated reply: [value] is Dart's answer, a longer list
// Dart's error, anything else a lost connection; each goes on to the ResultHandler.
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.List;

public class ReplyCallback implements BasicMessageChannel.Reply<Object> {
    private final ResultHandler handler;
    private final String channelName;

    /** Kind 15 (the executeTask reply) is the only kind here. */
    public ReplyCallback(ResultHandler handler, int kind, String channelName) {
        this.handler = handler;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object reply) {
        List list = reply instanceof List ? (List) reply : null;
        if (list != null && list.size() == 1) {
            handler.handle(list.get(0));
        } else {
            handler.handle(new IllegalStateException(list != null ? list.get(0) + ": " + list.get(1)
                    : "Unable to establish connection on channel: " + channelName));
        }
    }
}
