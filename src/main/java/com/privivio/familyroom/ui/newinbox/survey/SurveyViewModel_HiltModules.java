/*
 * Holds two nested module types for SurveyViewModel. BindsModule maps it to the ViewModel type.
 * KeyModule returns its fully qualified class name as a string key. Private constructors prevent
 * instances of any of these classes.
 */
package com.privivio.familyroom.ui.newinbox.survey;

import androidx.lifecycle.ViewModel;

public final class SurveyViewModel_HiltModules {

    private SurveyViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SurveyViewModel surveyViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key must equal the view model's class name for lookups by that name to find this
            // binding.
            return "com.privivio.familyroom.ui.newinbox.survey.SurveyViewModel";
        }
    }
}
