/*
 * Base class that sets up Hilt injection for WeightAndHeightFragment. On attach it wraps the host
 * context in a component-aware wrapper and injects fields once. getContext and layout inflation
 * both go through that wrapper, so views see the fragment's component. The default ViewModel
 * factory is replaced by Hilt's, which is built on top of the fragment's own default. The
 * component manager is created lazily under a lock.
 */
package com.privivio.familyroom.ui.weightandheight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WeightAndHeightFragment extends Fragment implements GeneratedComponentManager {
  /**
   * volatile lets the unlocked first null check in componentManager() see a manager fully built by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Guards against injecting twice when onAttach runs more than once.
   */
  private boolean injected = false;

  public Hilt_WeightAndHeightFragment() {
    super();
  }

  public Hilt_WeightAndHeightFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper from an earlier attach must belong to the same activity. A fragment reattached to
    // a different activity fails this check with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Created only on the first call, so later attaches and getContext reuse the same wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Every inflater the fragment hands out is rewrapped, so inflated views get the
      // component-aware context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Not attached yet and no wrapper created: nothing to return
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    // Reached only when the fragment is attached or a wrapper already exists, so the wrapper is
    // created if needed and returned in place of the raw context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in, so Hilt's factory is built on top of it.
    return DefaultViewModelFactories.getFragmentFactory(this,
				super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The fragment's component comes from the lazily created manager.
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking makes sure at most one manager is created, even if several threads call
   * this at once.
   */
  public final FragmentComponentManager componentManager() {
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
      // The flag is set before injecting, so a nested call cannot inject again. The cast requires
      // the component to implement WeightAndHeightFragment_GeneratedInjector.
      injected = true;
      ((WeightAndHeightFragment_GeneratedInjector) this.generatedComponent()).injectWeightAndHeightFragment((WeightAndHeightFragment) this);
    }
  }
}
