/*
 * Base activity that injects SurveySubmittedActivity's dependencies once its context becomes
 * available. Both constructors register a listener that calls inject, which builds the activity
 * component manager lazily and casts its component to the injector interface. The default
 * ViewModel factory is wrapped, so view models requested without an explicit factory go through
 * DefaultViewModelFactories.
 */
package com.privivio.familyroom.ui.inbox.surveys.submitted;

import android.content.Context;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SurveySubmittedActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SurveySubmittedActivity() {
    _initHiltInternal();
  }

  public Hilt_SurveySubmittedActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity runs these listeners early in onCreate, so fields are set before subclass
    // code that follows super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_SurveySubmittedActivity.this.inject();
          }
        });
  }

  public GeneratedComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps injection to a single run even if inject is called again directly.
    if (!this.injected) {
      this.injected = true;
      ((SurveySubmittedActivity_GeneratedInjector)generatedComponent()).injectSurveySubmittedActivity((SurveySubmittedActivity)this);
    } 
  }

  public final ActivityComponentManager lazyComponentManager() {
    // A volatile read plus a re-check under the lock creates exactly one manager even when threads
    // race.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
}
