/*
 * Supplies the NewInboxSearchViewModel key string as a Provider. Both get and the static provide
 * read KeyModule.provide and throw NullPointerException if it returns null. create returns one
 * shared instance held in InstanceHolder.
 */
package com.privivio.familyroom.ui.newinbox.search;

import java.util.Objects;

import javax.inject.Provider;

public final class NewInboxSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    public static NewInboxSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = NewInboxSearchViewModel_HiltModules.KeyModule.provide();
        // Enforces that the key is never null, and fails fast instead of passing null downstream.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Holder class, so the JVM builds the single instance only on first access to create, with no
     * explicit locking.
     */
    public static final class InstanceHolder {
        private static final NewInboxSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewInboxSearchViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
