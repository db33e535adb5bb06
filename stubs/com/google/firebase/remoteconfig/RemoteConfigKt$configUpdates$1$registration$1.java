// Stand-in for Firebase Remote Config's configUpdates flow listener: each update goes into the flow's channel.
package com.google.firebase.remoteconfig;

import unnamed.UpdateChannel;

public class RemoteConfigKt$configUpdates$1$registration$1 {
    public static void a(UpdateChannel channel, ConfigUpdate update) {
        channel.post(update);
    }
}
