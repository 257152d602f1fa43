/*
 * Base activity that hooks CashlessMalaysiaActivity into Hilt. Each constructor registers a
 * context-available listener, and when the activity's context becomes available that listener
 * injects the activity's fields. Injection goes through an ActivityComponentManager created on
 * first use. Default view model creation is routed through Hilt's activity factory.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CashlessMalaysiaActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CashlessMalaysiaActivity() {
    // Both constructors register the listener, so injection is set up whichever constructor
    // creates the activity.
    _initHiltInternal();
  }

  public Hilt_CashlessMalaysiaActivity(int contentLayoutId) {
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

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Prevents a second injection if the context-available callback fires again.
    if (!injected) {
      injected = true;
      ((CashlessMalaysiaActivity_GeneratedInjector) generatedComponent()).injectCashlessMalaysiaActivity((CashlessMalaysiaActivity) this);
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Uses double-checked locking. The volatile read skips the lock once the manager exists, and
    // the inner check stops two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
