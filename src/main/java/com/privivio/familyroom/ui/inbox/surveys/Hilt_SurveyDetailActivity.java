package com.privivio.familyroom.ui.inbox.surveys;

import android.content.Context;

import unnamed.ActivityComponentManager;
import unnamed.ComponentActivity;
import unnamed.GeneratedComponentManager;
import unnamed.HiltUtils;
import unnamed.OnContextAvailableListener;
import unnamed.ViewModelProvider;

public abstract class Hilt_SurveyDetailActivity extends ComponentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SurveyDetailActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SurveyDetailActivity(int contentLayoutId) {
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
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SurveyDetailActivity_GeneratedInjector) this.generatedComponent()).injectSurveyDetailActivity((SurveyDetailActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltUtils.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
