package com.privivio.familyroom.ui.qrcodecheckin;

import android.content.Context;

import unnamed.ct5;
import unnamed.k0;
import unnamed.lt5;
import unnamed.pg;
import unnamed.r;
import unnamed.wp5;

public abstract class Hilt_QRCodeCheckInActivity extends k0 implements
    lt5 {
  private volatile ct5 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QRCodeCheckInActivity() {
    _initHiltInternal();
  }

  public Hilt_QRCodeCheckInActivity(int contentLayoutId) {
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
    return getOrCreateComponentManager().generatedComponent();
  }

  public lt5 componentManager() {
    return getOrCreateComponentManager();
  }

  public ct5 createComponentManager()
      {
    return new ct5(this);
  }

  public final ct5 getOrCreateComponentManager()
      {
    if (componentManager == null) {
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
      injected = true;
      ((QRCodeCheckInActivity_GeneratedInjector) generatedComponent())
          .injectQRCodeCheckInActivity((QRCodeCheckInActivity) this);
    }
  }

  @Override
  public pg.b getDefaultViewModelProviderFactory() {
    return wp5.o(this, super.getDefaultViewModelProviderFactory());
  }
}
