/*
 * Base class that connects BankListFragment to Hilt's fragment-level dependency graph. A
 * FragmentComponentManager is built lazily on first use and supplies the component. Either
 * onAttach overload wraps the host context in a component-aware ContextWrapper and then calls
 * inject(). inject() casts the component to BankListFragment_GeneratedInjector and fills the
 * subclass's members once. getContext, onGetLayoutInflater and the default ViewModel factory all
 * hand out Hilt-aware versions, so views and ViewModels created by the fragment can reach injected
 * bindings.
 */
package com.privivio.familyroom.ui.fees.cashlessmy.banklist;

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

public abstract class Hilt_BankListFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in componentManagerInternal publishes a fully built
   * manager to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built once from the first attached context and kept afterwards; the check in
   * onAttach(Activity) relies on it surviving a reattach.
   */
  private ContextWrapper componentContext;

  /**
   * Guards inject() so that both onAttach overloads, or a later reattach, fill the members only
   * once.
   */
  private boolean injected = false;

  public Hilt_BankListFragment() {
    super();
  }

  public Hilt_BankListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Public and non-final, so a subclass can supply a different manager; componentManagerInternal
   * calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the unlocked null test skips the lock once a manager exists, and the
   * second test inside the lock stops two racing threads from each creating one.
   */
  public final FragmentComponentManager componentManagerInternal() {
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

  @Override
  public Context getContext() {
    // Before attach, with nothing wrapped yet, this returns null instead of trying to wrap a null
    // base context.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left over from an earlier attach must belong to this same activity; a fragment
    // carried over to a new activity fails here with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a call back into inject() during injection
      // does nothing.
      injected = true;
      ((BankListFragment_GeneratedInjector) generatedComponent()).injectBankListFragment((BankListFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the component-aware context rather than the plain
    // host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the normal factory so Hilt-bound ViewModels are built from the graph and all others
    // fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
