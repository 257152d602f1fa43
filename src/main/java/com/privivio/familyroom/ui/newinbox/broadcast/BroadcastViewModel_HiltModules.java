/*
 * Hilt key and binding holders for BroadcastViewModel; all three private constructors block
 * instantiation from outside.
 */
package com.privivio.familyroom.ui.newinbox.broadcast;

import androidx.lifecycle.ViewModel;

public final class BroadcastViewModel_HiltModules {
    private BroadcastViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Hilt matches view models by class name, so this string must track
            // BroadcastViewModel's package and name.
            return "com.privivio.familyroom.ui.newinbox.broadcast.BroadcastViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BroadcastViewModel vm);
    }
}
