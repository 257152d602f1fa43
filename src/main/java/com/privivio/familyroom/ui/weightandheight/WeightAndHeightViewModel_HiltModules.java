/*
 * Holds two nested modules for the weight-and-height view model. BindsModule maps the concrete
 * view model to ViewModel, and KeyModule supplies the view model's fully qualified class name as
 * its key. Private constructors keep both from being instantiated.
 */
package com.privivio.familyroom.ui.weightandheight;

import androidx.lifecycle.ViewModel;

public final class WeightAndHeightViewModel_HiltModules {
  private WeightAndHeightViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(WeightAndHeightViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.weightandheight.WeightAndHeightViewModel";
    }
  }
}
