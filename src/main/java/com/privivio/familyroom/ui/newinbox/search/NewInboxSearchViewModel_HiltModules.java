package com.privivio.familyroom.ui.newinbox.search;

import unnamed.ViewModelBinding;

public final class NewInboxSearchViewModel_HiltModules {

    private NewInboxSearchViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModelBinding binds(NewInboxSearchViewModel newInboxSearchViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.privivio.familyroom.ui.newinbox.search.NewInboxSearchViewModel";
        }
    }
}
