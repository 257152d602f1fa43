package com.privivio.familyroom.ui.common;

import android.content.Context;

import unnamed.ActivityComponentManager;
import unnamed.ComponentActivity;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.OnContextAvailableListener;
import unnamed.ViewModelProvider;

public abstract class Hilt_VideoViewActivity extends ComponentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_VideoViewActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VideoViewActivity_GeneratedInjector) generatedComponent()).injectVideoViewActivity((VideoViewActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_VideoViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
