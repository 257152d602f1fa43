/*
 * Supplies the SurveyViewModel key string as a Provider. get delegates to the static provide,
 * which reads KeyModule.provide and throws NullPointerException on null. create always returns the
 * one instance stored in InstanceHolder.
 */
package com.privivio.familyroom.ui.newinbox.survey;

import java.util.Objects;

import javax.inject.Provider;

public final class SurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    public static SurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = SurveyViewModel_HiltModules.KeyModule.provide();
        // Rejects a null key here rather than letting it reach the code that uses the key.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The JVM initializes this holder only when create first touches INSTANCE, giving lazy,
     * lock-free creation of the single instance.
     */
    public static final class InstanceHolder {
        private static final SurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
