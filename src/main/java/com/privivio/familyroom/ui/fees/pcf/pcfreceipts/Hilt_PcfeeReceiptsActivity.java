package com.privivio.familyroom.ui.fees.pcf.pcfreceipts;

import android.content.Context;

import unnamed.ActivityComponentManager;
import unnamed.ComponentActivity;
import unnamed.GeneratedComponentManager;
import unnamed.HiltUtils;
import unnamed.OnContextAvailableListener;
import unnamed.ViewModelProvider;

public abstract class Hilt_PcfeeReceiptsActivity extends ComponentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PcfeeReceiptsActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_PcfeeReceiptsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects as soon as the activity has a context.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PcfeeReceiptsActivity_GeneratedInjector) generatedComponent()).injectPcfeeReceiptsActivity((PcfeeReceiptsActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltUtils.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
