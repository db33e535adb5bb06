// Stand-in for Firebase's EventBus: delivers an event to one subscriber, held as an entry of
// handler and the executor it runs on.
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import java.util.Map;

public final class EventBus {
    private EventBus() {}

    static void a(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
