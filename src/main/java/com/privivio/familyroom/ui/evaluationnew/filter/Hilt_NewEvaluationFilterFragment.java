/*
 * Base class for a fragment that receives its dependencies through Hilt when it attaches.
 * Attaching builds a wrapped context once and then calls inject, which gets the fragment component
 * lazily through getComponentManager and casts it to the injector interface. getContext and the
 * layout inflater hand out wrapped contexts. View models come from a Hilt-aware default factory.
 */
package com.privivio.familyroom.ui.evaluationnew.filter;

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

public abstract class Hilt_NewEvaluationFilterFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created lazily under componentManagerLock, and volatile so that the unlocked first read in
   * getComponentManager sees a fully built value.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so both onAttach overloads, or a second attach, lead to at most one injection.
   */
  private boolean injected = false;

  public Hilt_NewEvaluationFilterFragment() {
  }

  public Hilt_NewEvaluationFilterFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // Built only once, so later attaches keep the first wrapper, and the check in
    // onAttach(Activity) relies on this.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  private ContextWrapper componentContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when an earlier attach wrapped a different activity, as when a retained fragment is
    // reattached. On the first attach no wrapper exists yet, so the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; once the wrapper exists it is returned even after
    // detaching.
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

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * @return The component managing injection into this fragment
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null test stops two threads that both saw null from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injects this fragment once; later calls do nothing.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting so a reentrant call does nothing. The cast fails unless this is a
      // NewEvaluationFilterFragment.
      injected = true;
      ((NewEvaluationFilterFragment_GeneratedInjector) this.generatedComponent()).injectNewEvaluationFilterFragment((NewEvaluationFilterFragment) this);
    }
  }
}
