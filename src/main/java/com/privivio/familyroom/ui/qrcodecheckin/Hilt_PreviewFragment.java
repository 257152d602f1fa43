/*
 * Base fragment that hooks a subclass into Dagger Hilt. Either onAttach overload first wraps the
 * host context and then injects the subclass's fields, through a component manager that is created
 * lazily under a lock. The same manager serves generatedComponent, componentManager and inject.
 * getContext and onGetLayoutInflater return wrapped contexts instead of the raw host context, and
 * the default view model factory is wrapped too.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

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

public abstract class Hilt_PreviewFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapper around the host context. It is set on the first attach or getContext call and then
   * reused, even after the host context is gone.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in getOrCreateComponentManager sees a manager fully
   * built by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PreviewFragment() {
  }

  public Hilt_PreviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing component context must belong to the activity being attached.
    Preconditions.checkState(wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity,
       "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained.");
    // Wrap first, then inject. A second attach to the same activity keeps the old wrapper, and the
    // injected flag skips a second injection.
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
    // Unlike getContext, this wraps the inflater's context anew on every call instead of reusing
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // This must call super.getContext(), because this class's getContext calls back into this
      // method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, both values are null and null is returned. After a detach, the stored wrapper
    // is still returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager()
      {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getOrCreateComponentManager()
      {
    if (componentManager == null) {
      // The second check under the lock stops two threads that both saw null from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this fragment's members the first time it is called.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so every later call does nothing, even if this injection
      // throws.
      injected = true;
      ((PreviewFragment_GeneratedInjector) generatedComponent()).injectPreviewFragment((PreviewFragment) this);
    }
  }
}
