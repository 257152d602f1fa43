/*
 * Holds two nested module types for NewInboxSearchViewModel. BindsModule maps the view model to
 * the ViewModel type. KeyModule supplies its fully qualified class name as a string key. Private
 * constructors keep all three classes from being instantiated.
 */
package com.privivio.familyroom.ui.newinbox.search;

import androidx.lifecycle.ViewModel;

public final class NewInboxSearchViewModel_HiltModules {

    private NewInboxSearchViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(NewInboxSearchViewModel newInboxSearchViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key must match the view model's class name for lookups by that name to find this
            // binding.
            return "com.privivio.familyroom.ui.newinbox.search.NewInboxSearchViewModel";
        }
    }
}
