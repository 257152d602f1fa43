/*
 * Serves the NewInboxViewModel key string through the Provider interface from a single shared
 * instance.
 */
package com.privivio.familyroom.ui.newinbox;

import java.util.Objects;

import javax.inject.Provider;

public final class NewInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NewInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // InstanceHolder is loaded on first use, which creates that instance lazily and only once.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException with this message on null, which the literal key never is.
        return Objects.requireNonNull(NewInboxViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final NewInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewInboxViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
