/*
 * Holds two objects and an integer kind as a Runnable, so that a deferred call can be queued and
 * later made with those arguments.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of several deferred component tasks, chosen by the kind passed in.
public final class a implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public a(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kinds 0 and 1 select the two ComponentRuntime calls, and any other value goes to EventBus.a;
    // objects that do not fit the casts for their kind fail with ClassCastException.
    switch (kind) {
      case 0:
        ComponentRuntime.b((OptionalProvider) first, (Provider) second);
        return;
      case 1:
        ComponentRuntime.d((LazySet) first, (Provider) second);
        return;
      default:
        EventBus.a((Map.Entry) first, (Event) second);
        return;
    }
  }
}
