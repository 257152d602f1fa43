/*
 * Supplies BroadcastViewModel's key string as a Provider backed by one shared instance.
 */
package com.privivio.familyroom.ui.newinbox.broadcast;

import java.util.Objects;

import javax.inject.Provider;

public final class BroadcastViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static BroadcastViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // This is a lazy holder: the JVM builds INSTANCE when InstanceHolder is first touched, and
        // only once.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The null check enforces the non-null provides contract; with a literal key it never
        // throws.
        return Objects.requireNonNull(BroadcastViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final BroadcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
