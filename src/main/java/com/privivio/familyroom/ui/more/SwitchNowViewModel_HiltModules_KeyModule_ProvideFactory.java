/*
 * Exposes the SwitchNowViewModel key string as a Provider, backed by one shared instance.
 */
package com.privivio.familyroom.ui.more;

import java.util.Objects;

import javax.inject.Provider;

public final class SwitchNowViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SwitchNowViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The JVM initializes InstanceHolder on first access, so the single factory is built
        // lazily.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The literal from KeyModule is never null, so this check does not throw here.
        return Objects.requireNonNull(SwitchNowViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final SwitchNowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchNowViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
