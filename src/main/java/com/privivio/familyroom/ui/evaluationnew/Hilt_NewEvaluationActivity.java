package com.privivio.familyroom.ui.evaluationnew;

import android.content.Context;

import unnamed.ct5;
import unnamed.k0;
import unnamed.lt5;
import unnamed.pg;
import unnamed.r;
import unnamed.wp5;

public abstract class Hilt_NewEvaluationActivity extends k0 implements lt5 {
  private volatile ct5 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewEvaluationActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_NewEvaluationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new r() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public pg.b getDefaultViewModelProviderFactory() {
    return wp5.o(this, super.getDefaultViewModelProviderFactory());
  }

  public ct5 createComponentManager() {
    return new ct5(this);
  }

  public final ct5 componentManager() {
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
      ((NewEvaluationActivity_GeneratedInjector) this.generatedComponent()).injectNewEvaluationActivity((NewEvaluationActivity) this);
    }
  }
}
