/*
 * Base activity that connects CreateConversationSubjectActivity to its per-activity Hilt
 * component. Both constructors register a listener that calls inject when AndroidX reports the
 * Context as available. inject lazily creates the ActivityComponentManager, casts its component to
 * CreateConversationSubjectActivity_GeneratedInjector and fills this activity's fields, at most
 * once because of the injected flag. The view model factory is wrapped so that Hilt view models
 * can be created for this activity.
 */
package com.privivio.familyroom.ui.inbox.create;

import android.content.Context;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CreateConversationSubjectActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Marked volatile because componentManagerInternal reads this field without the lock on its fast
   * path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A plain field guarding single injection. It is set before the injector call, so a failed
   * injection is not repeated.
   */
  private boolean injected = false;

  public Hilt_CreateConversationSubjectActivity() {
    _initHiltInternal();
  }

  /**
   * Same setup as the no-argument constructor, with the content layout id passed to
   * AppCompatActivity.
   */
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
    // Double-checked locking: after the first creation, callers return without locking. The
    // repeated check under the lock prevents a second manager from being created when threads
    // race.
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
   * Override point for the manager. It is invoked only once per activity, from inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public void inject() {
    // Both casts must hold: the component must implement
    // CreateConversationSubjectActivity_GeneratedInjector, and this object must be a
    // CreateConversationSubjectActivity. Otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((CreateConversationSubjectActivity_GeneratedInjector) generatedComponent()).injectCreateConversationSubjectActivity((CreateConversationSubjectActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the AppCompatActivity factory so Hilt creates the view models it knows about and
    // delegates all others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
