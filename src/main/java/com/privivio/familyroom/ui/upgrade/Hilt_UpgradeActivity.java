/*
 * Base activity that injects UpgradeActivity's fields. Both constructors register a listener that
 * calls inject() once the activity's context becomes available. inject() casts the component of a
 * lazily built ActivityComponentManager and lets it fill the subclass. Default view models come
 * from a factory layered over the one AppCompatActivity supplies.
 */
package com.privivio.familyroom.ui.upgrade;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpgradeActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked lock in componentManager() publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_UpgradeActivity() {
    // The listener fires during onCreate, so injected fields are set before code that follows
    // super.onCreate() reads them.
    _initHiltInternal();
  }

  public Hilt_UpgradeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_UpgradeActivity.this.inject();
      }
    });
  }

  public void inject() {
    // The flag makes repeated context-available callbacks inject only once.
    if (!injected) {
      injected = true;
      ((UpgradeActivity_GeneratedInjector) this.generatedComponent()).injectUpgradeActivity((UpgradeActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
