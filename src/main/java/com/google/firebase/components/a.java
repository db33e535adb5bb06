package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of several deferred component tasks, chosen by the kind passed in.
public final class a implements Runnable {
  public final int j;
  public final Object l;
  public final Object k;

  public a(Object first, int kind, Object second) {
    this.j = kind;
    this.l = first;
    this.k = second;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int kind = this.j;
    Object second = this.k;
    Object first = this.l;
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
