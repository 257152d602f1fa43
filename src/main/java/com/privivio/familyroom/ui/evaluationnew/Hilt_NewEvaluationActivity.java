/*
 * Base activity that injects NewEvaluationActivity once a context is available. The constructors
 * register a listener whose callback calls inject(). inject() lazily builds the activity component
 * manager with double-checked locking and passes the activity to the generated injector. The
 * default view model factory is also routed through Hilt.
 */
package com.privivio.familyroom.ui.evaluationnew;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NewEvaluationActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Created lazily by componentManager(), and volatile so a thread that skips the lock still sees
   * a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the activity's members are set at most once.
   */
  private boolean injected = false;

  public Hilt_NewEvaluationActivity() {
    super();
    // Both constructors register the listener, so injection is triggered by the context callback
    // whichever constructor runs.
    _initHiltInternal();
  }

  public Hilt_NewEvaluationActivity(int contentLayoutId) {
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so Hilt can supply view models, falling back to that
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager is set, and the inner check keeps two
    // threads from each creating one.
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
      // The flag is set first, so a repeated context callback or a nested call does not inject
      // twice.
      injected = true;
      ((NewEvaluationActivity_GeneratedInjector) this.generatedComponent()).injectNewEvaluationActivity((NewEvaluationActivity) this);
    }
  }
}
