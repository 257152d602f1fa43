/*
 * Holds two pieces of view model wiring: an abstract binding that exposes BulletinsViewModel as a
 * ViewModel, and a key holder that returns that class's fully qualified name.
 */
package com.privivio.familyroom.ui.bulletins;

import androidx.lifecycle.ViewModel;

public final class BulletinsViewModel_HiltModules {
  private BulletinsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BulletinsViewModel bulletinsViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.bulletins.BulletinsViewModel";
    }
  }
}
