/*
 * Injects SplashScreenActivity's fields once the activity has a context. Both constructors
 * register a listener that calls inject. inject casts the lazily built component to
 * SplashScreenActivity_GeneratedInjector and hands it this activity. One component manager,
 * created under a lock, backs both generatedComponent and the view-model factory lookup.
 */
package com.privivio.familyroom.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class of {@link SplashScreenActivity} that injects it through its Hilt component
 * once a context is available.
 */
public abstract class Hilt_SplashScreenActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile, so the unlocked null check in lazyComponentManager sees a manager that another
   * thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component injects this activity only once, even if the listener fires
   * again.
   */
  private boolean injected = false;

  public Hilt_SplashScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fields are injected when the context becomes available, so they stay unset until then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for the activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the lazily created component manager.
   */
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) generatedComponent()).injectSplashScreenActivity(
          (SplashScreenActivity) this);
    }
  }

  /**
   * Returns the default {@link ViewModelProvider.Factory} for this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(
        /*activity=*/ this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_SplashScreenActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registers the same listener as the no-argument constructor, so both construction paths
    // inject.
    _initHiltInternal();
  }
}
