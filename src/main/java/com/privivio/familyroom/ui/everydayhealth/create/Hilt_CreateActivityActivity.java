/*
 * Base class for CreateActivityActivity that ties injection to the activity lifecycle, because
 * both constructors add a listener that calls inject once a Context is available. inject fetches
 * the component from a lazily created ActivityComponentManager, casts it to
 * CreateActivityActivity_GeneratedInjector and populates the subclass's fields, and the default
 * ViewModel factory is replaced by one that can build Hilt view models.
 */
package com.privivio.familyroom.ui.everydayhealth.create;

import android.content.Context;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CreateActivityActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile, so a thread reading it outside the lock never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CreateActivityActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_CreateActivityActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CreateActivityActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ActivityComponentManager lazyComponentManager() {
    // The first null test avoids locking once the manager exists, and the second test, under the
    // lock, stops a racing thread from creating a duplicate.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate to the Hilt activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // A guard so that repeated calls never inject the fields a second time.
    if (!injected) {
      injected = true;
      ((CreateActivityActivity_GeneratedInjector) generatedComponent()).injectCreateActivityActivity((CreateActivityActivity) this);
    }
  }
}
