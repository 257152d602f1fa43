/*
 * Declares the FamilyLikeViewModel binding to ViewModel and its lookup key, the fully qualified
 * class name; both nested classes have private constructors, so they cannot be instantiated from
 * outside.
 */
package com.privivio.familyroom.ui.portfolio.stories.familylike;

import androidx.lifecycle.ViewModel;

public final class FamilyLikeViewModel_HiltModules {
  private FamilyLikeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FamilyLikeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.portfolio.stories.familylike.FamilyLikeViewModel";
    }
  }
}
