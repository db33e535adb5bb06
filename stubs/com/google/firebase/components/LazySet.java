// Stand-in for Firebase's LazySet: providers joined one by one; its value is the set of their
// values, taken when asked.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet<T> implements Provider<Set<T>> {
    private final Set<Provider<T>> providers = ConcurrentHashMap.newKeySet();

    void add(Provider<T> provider) {
        providers.add(provider);
    }

    @Override
    public Set<T> get() {
        Set<T> values = new HashSet<>();
        for (Provider<T> provider : providers) {
            values.add(provider.get());
        }
        return values;
    }
}
