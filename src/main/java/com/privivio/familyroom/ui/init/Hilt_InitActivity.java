/*
 * Base activity that injects InitActivity's dependencies when its context becomes available. The
 * listener added in each constructor calls inject, which gets the component from a manager built
 * on first use and hands the activity to the injector interface. View models requested without a
 * factory are routed through DefaultViewModelFactories.
 */
package com.privivio.familyroom.ui.init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_InitActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InitActivity() {
    _initHiltInternal();
  }

  public Hilt_InitActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens inside onCreate, before the subclass
    // reads any injected field after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_InitActivity.this.inject();
          }
        });
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before injecting, so a second call is a no-op; the cast to InitActivity throws
    // ClassCastException if the concrete subclass is a different type.
    if (!this.injected) {
      this.injected = true;
      ((InitActivity_GeneratedInjector)generatedComponent()).injectInitActivity((InitActivity)this);
    } 
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking on the volatile field: one manager per activity, created on first
    // use.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
}
