// Stand-in for the workmanager plugin's generated Dart API: its messenger, channel suffix and
// codec. Messages travel as objects, so the codec passes them on as they are.
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public class WorkmanagerApi {
    public static final Lazy<MessageCodec<Object>> codec = LazyKt.lazy(() -> new MessageCodec<Object>() {});
    public final BinaryMessenger messenger;
    public final String channelSuffix;

    public WorkmanagerApi(BinaryMessenger messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }
}
