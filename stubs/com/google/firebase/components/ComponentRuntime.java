// Stand-in for Firebase's ComponentRuntime: the steps it runs when a deferred or set-valued
// dependency's provider becomes available.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {
    private ComponentRuntime() {}

    /** The deferred provider gets the provider that became available. */
    static void b(OptionalProvider optionalProvider, Provider provider) {
        optionalProvider.set(provider);
    }

    /** The provider joins the lazy set. */
    static void d(LazySet lazySet, Provider provider) {
        lazySet.add(provider);
    }
}
