/*
 * Injects the receipts activity subclass as soon as it has a context, through a component built by
 * a lazily created manager. It also routes default view model creation through Hilt's activity
 * factory. Both constructors register the same injection hook.
 */
package com.privivio.familyroom.ui.fees.receipts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReceiptsActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated context callbacks inject at most once.
   */
  private boolean injected = false;

  public Hilt_ReceiptsActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ReceiptsActivity(int contentLayoutId) {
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

  /**
   * Double-checked locking: the volatile read lets later calls skip the lock, and the recheck
   * inside it keeps two threads from each creating a manager.
   */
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

  /**
   * The flag is set before injecting, so a nested call during injection returns at once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ReceiptsActivity_GeneratedInjector) generatedComponent()).injectReceiptsActivity((ReceiptsActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base default factory in the library's activity factory, so view model creation
    // goes through injection.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
