/*
 * Base activity that hooks a subclass into Dagger Hilt. Both constructors register a listener that
 * calls inject once the context is available. inject casts the lazily created activity component
 * to this activity's injector interface and fills the subclass's fields once. The default view
 * model factory is wrapped so that Hilt can supply view models.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QRCodeCheckInActivity extends AppCompatActivity implements
    GeneratedComponentManager {
  /**
   * Volatile so that the unlocked first check in getOrCreateComponentManager never sees a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QRCodeCheckInActivity() {
    // The listener is registered in the constructor so it exists before the context becomes
    // available. Later notifications do nothing because inject checks its flag.
    _initHiltInternal();
  }

  public Hilt_QRCodeCheckInActivity(int contentLayoutId) {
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
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public ActivityComponentManager createComponentManager()
      {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getOrCreateComponentManager()
      {
    if (componentManager == null) {
      // Locking only while the manager is still null keeps later calls lock-free, and the inner
      // check allows a single creation.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this activity's members the first time it is called.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated context notifications cannot inject twice.
      injected = true;
      ((QRCodeCheckInActivity_GeneratedInjector) generatedComponent())
          .injectQRCodeCheckInActivity((QRCodeCheckInActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
