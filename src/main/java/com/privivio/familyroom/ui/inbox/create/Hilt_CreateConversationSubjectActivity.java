package com.privivio.familyroom.ui.inbox.create;

import android.content.Context;

import unnamed.ActivityComponentManager;
import unnamed.ComponentActivity;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.OnContextAvailableListener;
import unnamed.ViewModelProvider;

public abstract class Hilt_CreateConversationSubjectActivity extends ComponentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CreateConversationSubjectActivity() {
    _initHiltInternal();
  }

  public Hilt_CreateConversationSubjectActivity(int contentLayoutId) {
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
    return componentManagerInternal().generatedComponent();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CreateConversationSubjectActivity_GeneratedInjector) generatedComponent()).injectCreateConversationSubjectActivity((CreateConversationSubjectActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}
