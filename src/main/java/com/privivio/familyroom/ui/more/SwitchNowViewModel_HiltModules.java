/*
 * Groups the Hilt key and binding declarations for SwitchNowViewModel; private constructors keep
 * both holders from being instantiated from outside.
 */
package com.privivio.familyroom.ui.more;

import androidx.lifecycle.ViewModel;

public final class SwitchNowViewModel_HiltModules {
    private SwitchNowViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * This string must equal the view model's fully qualified class name.
         */
        public static String provide() {
            return "com.privivio.familyroom.ui.more.SwitchNowViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SwitchNowViewModel vm);
    }
}
