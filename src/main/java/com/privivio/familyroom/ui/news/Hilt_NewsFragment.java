/*
 * Base class that NewsFragment extends so that Hilt can inject it. On attach it wraps the host
 * context in a fragment-component context, builds the FragmentComponentManager lazily under a
 * lock, and injects the fragment's fields once through NewsFragment_GeneratedInjector. getContext,
 * the layout inflater and the default ViewModel factory all go through that component, so the
 * fragment's views and view models can reach its bindings.
 */
package com.privivio.familyroom.ui.news;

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

public abstract class Hilt_NewsFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapper around the host context, created on the first attach and kept from then on.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewsFragment() {}

  public Hilt_NewsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before the first attach; once the wrapper exists it is returned even if the host
    // context is gone.
    if (super.getContext() == null && this.componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so that view models known to Hilt are built with their
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes a second call a no-op, whether it comes from the other onAttach overload or a
    // later attach.
    if (!this.injected) {
      this.injected = true;
      ((NewsFragment_GeneratedInjector)generatedComponent()).injectNewsFragment((NewsFragment)this);
    } 
  }

  @Override
  public void onAttach(Activity activity) {
    // The check fails only when an earlier attach left a wrapper whose activity differs from this
    // one, as when a fragment instance is reused across activities.
    boolean bool = true;
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity)
      bool = false; 
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
}
