/*
 * Base activity that hooks SwitchNowActivity into Hilt. Each constructor adds a context listener
 * that calls inject(). inject() builds the ActivityComponentManager on first use via
 * getComponentManager(), casts its component to SwitchNowActivity_GeneratedInjector and injects
 * this activity once. ViewModel creation goes through Hilt's activity factory, which wraps the
 * activity's own default factory.
 */
package com.privivio.familyroom.ui.more;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SwitchNowActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked initialisation publishes a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SwitchNowActivity() {
    super();
    // Registered at construction so injection happens inside super.onCreate, before subclass code
    // in onCreate uses its fields.
    _initHiltInternal();
  }

  public Hilt_SwitchNowActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The unlocked check avoids locking once the manager exists; the locked check prevents
    // duplicate creation.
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
    // Keeps the superclass factory as a fallback inside Hilt's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guard set before injecting, so repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((SwitchNowActivity_GeneratedInjector) generatedComponent()).injectSwitchNowActivity((SwitchNowActivity) this);
    }
  }
}
