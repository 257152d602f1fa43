/*
 * Base fragment that connects PortfolioFragment to Hilt. On attach it wraps the host context in a
 * fragment-aware ContextWrapper, then injects the fragment's members once through the fragment
 * component. The component manager is created lazily under a lock and shared by
 * generatedComponent, componentManager and inject, so each of them works with the same component.
 * getContext and the layout inflater both return wrapped contexts, and the default ViewModel
 * factory is replaced with one that can build Hilt ViewModels.
 */
package com.privivio.familyroom.ui.portfolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PortfolioFragment extends Fragment implements
    GeneratedComponentManager {
  /**
   * Volatile, so the unlocked first null check in componentManagerInternal sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private monitor used only for the double-checked creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Wrapper around the host context, built once from super.getContext(); it stays null until the
   * first attach, or until getContext is called while a host context exists.
   */
  private ContextWrapper componentContext;

  /**
   * Guards inject, so members are injected at most once even though both onAttach overloads call
   * it and attach can repeat.
   */
  private boolean injected = false;

  public Hilt_PortfolioFragment() {
    super();
  }

  /**
   * @param contentLayoutId Layout resource ID to be inflated
   */
  public Hilt_PortfolioFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if a second attach brings a different activity from the one the existing wrapper
    // belongs to. The first attach passes because the wrapper is still null.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be reta"
            + "ined.");
    // The wrapper is built before injection, so getContext already returns the wrapped context
    // while members are being injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the activity check, but it still goes through the same one-time wrapping
    // and injection.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context with this fragment, so views inflated through it get a
    // context tied to this fragment rather than to the bare host.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public Context getContext() {
    // Returns null only while no host context exists and no wrapper was ever made. Once a wrapper
    // exists, it keeps being returned even after the host context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Lazy and first-wins: later calls keep the wrapper built from the host context seen at first
   * use.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Reaches the component through componentManagerInternal, so the first call here also creates
    // the manager.
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a different
   * component manager implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a reentrant inject during injection returns
      // without injecting twice.
      injected = true;
      ((PortfolioFragment_GeneratedInjector) generatedComponent()).injectPortfolioFragment(
          (PortfolioFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's stock factory, passing it along, so ViewModels bound in Hilt are built
    // by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the same lazily created manager, typed as the interface.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Returns the FragmentComponentManager for this class, creating it on first use.
   */
  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking
    if (componentManager == null) {
      // The second check inside the lock lets only one thread create the manager, so an overridden
      // createComponentManager runs at most once per fragment.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
