/*
 * Groups the Hilt key and ViewModel binding for NewInboxViewModel; every constructor is private,
 * so neither holder is instantiated from outside.
 */
package com.privivio.familyroom.ui.newinbox;

import androidx.lifecycle.ViewModel;

public final class NewInboxViewModel_HiltModules {
    private NewInboxViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * This must match NewInboxViewModel's fully qualified name.
         */
        public static String provide() {
            return "com.privivio.familyroom.ui.newinbox.NewInboxViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(NewInboxViewModel vm);
    }
}
