/*
 * Makes EverydayHealthFragment, its concrete subclass, injectable by Hilt. Attaching builds a
 * context wrapper around the host context, then inject() obtains the component from a
 * FragmentComponentManager created once under a lock and calls
 * EverydayHealthFragment_GeneratedInjector on this fragment. The wrapper is reused by getContext,
 * inflated views get a fragment-wrapped context, and ViewModel creation goes through Hilt's
 * factory wrapping the default one.
 */
package com.privivio.familyroom.ui.everydayhealth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EverydayHealthFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapper made from the host context on first need; it outlives detach because nothing clears
   * it.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so a manager assigned inside the lock is fully visible to threads reading it
   * outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not reset anywhere, so each instance is injected only once, on its first attach.
   */
  private boolean injected = false;

  public Hilt_EverydayHealthFragment() {
  }

  public Hilt_EverydayHealthFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment must not be attached again to a different activity.
    ContextWrapper componentContext = this.componentContext;
    // Rejects re-attaching to a different activity while a wrapper from a previous attach exists;
    // a first attach passes because the wrapper is still null.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt around a context wrapped with this fragment, so inflated views see
    // that context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only if there is neither a host context nor a wrapper already; otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt, which wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Checked and set before the injector call so a repeated attach does not inject twice; the
    // cast fails unless this is an EverydayHealthFragment.
    if (!injected) {
      injected = true;
      ((EverydayHealthFragment_GeneratedInjector) generatedComponent()).injectEverydayHealthFragment((EverydayHealthFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first check avoids locking once the manager exists; the second, under the lock, keeps it
    // to a single creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
