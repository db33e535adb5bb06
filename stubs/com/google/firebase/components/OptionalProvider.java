// Stand-in for Firebase's OptionalProvider: a deferred provider that gives nothing (null) until
// the provider it waits for becomes available, then gives that provider's value.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class OptionalProvider<T> implements Provider<T> {
    private volatile Provider<T> delegate = () -> null;

    void set(Provider<T> provider) {
        delegate = provider;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
