/*
 * Base activity that injects PortfolioAlbumActivity's members through Hilt. Each constructor
 * registers a context-available listener, so injection happens once the activity's context is
 * ready rather than inside the constructor. The activity component manager is created lazily under
 * a lock and reused by generatedComponent, componentManager and inject. The default ViewModel
 * factory is wrapped so that Hilt-bound ViewModels can be created.
 */
package com.privivio.familyroom.ui.portfolio.album;

import android.content.Context;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PortfolioAlbumActivity extends AppCompatActivity implements
    GeneratedComponentManager {
  /**
   * Volatile, so the unlocked first check in componentManagerInternal sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject, so later listener callbacks or direct calls do nothing.
   */
  private boolean injected = false;

  public Hilt_PortfolioAlbumActivity() {
    _initHiltInternal();
  }

  /**
   * @param contentLayoutId Content layout resource id
   */
  public Hilt_PortfolioAlbumActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener during onCreate, so fields are injected before a
    // subclass's code that follows super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a different
   * component manager implementation.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so reentry during injection does nothing.
      injected = true;
      ((PortfolioAlbumActivity_GeneratedInjector) generatedComponent()).injectPortfolioAlbumActivity((PortfolioAlbumActivity) this);
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Returns the ActivityComponentManager for this class, creating it on first use.
   */
  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the thread that still finds null inside the lock creates the manager, so
          // createComponentManager runs at most once per activity.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
