package com.privivio.familyroom.ui.login;

import android.content.Context;

import unnamed.ActivityComponentManager;
import unnamed.ComponentActivity;
import unnamed.ComponentProvider;
import unnamed.HiltHelpers;
import unnamed.OnContextAvailableListener;
import unnamed.ViewModelProvider;

public abstract class Hilt_NewLoginActivity extends ComponentActivity implements ComponentProvider {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewLoginActivity() {
    _initHiltInternal();
  }

  public Hilt_NewLoginActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_NewLoginActivity.this.inject();
          }
        });
  }

  public ComponentProvider componentManager() {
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
    return HiltHelpers.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((NewLoginActivity_GeneratedInjector)generatedComponent()).injectNewLoginActivity((NewLoginActivity)this);
    } 
  }

  public final ActivityComponentManager lazyComponentManager() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
}
