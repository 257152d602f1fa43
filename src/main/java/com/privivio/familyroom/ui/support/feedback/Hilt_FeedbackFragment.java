package com.privivio.familyroom.ui.support.feedback;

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

/**
 * Base class of {@link FeedbackFragment} that injects it through its Hilt component
 * when it is attached.
 */
public abstract class Hilt_FeedbackFragment extends Fragment implements GeneratedComponentManager {
  // ContextWrapper may be used as a ViewComponentManager.FragmentContextWrapper,
  // which is a ContextWrapper that contains a reference to the fragment.
  private ContextWrapper componentContext;

  /**
   * Built at most once, by lazyComponentManager; volatile so a non-null read sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Lazily initializes {@link #componentContext}, which {@link #getContext} returns.
   */
  private void initializeComponentContext() {
    // Keeps the first wrapper, even if super.getContext() changes later.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
    }
  }

  public Hilt_FeedbackFragment() {
    super();
  }

  public Hilt_FeedbackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    // Runs first so super.getContext() is set when the wrapper is built below.
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity.
    Preconditions.checkState(
        this.componentContext == null
            || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Context before injection, as on the onAttach(Context) path.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Provides {@link #componentContext} as the context, or null if the fragment has none yet.
   */
  @Override
  public Context getContext() {
    // Null only before the first attach; after detach the kept wrapper is still returned though
    // super.getContext() is null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      // The locked recheck stops two threads that both read null from creating two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the lazily created component manager.
   */
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reattach or re-entrant call leaves the members as first
      // injected.
      injected = true;
      ((FeedbackFragment_GeneratedInjector) generatedComponent()).injectFeedbackFragment(
          (FeedbackFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper carries this fragment, so views inflated here can reach the fragment's
    // component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  /**
   * Returns the default {@link ViewModelProvider.Factory} for this fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory stays the fallback for view models the wrapper does not handle.
    return DefaultViewModelFactories.getFragmentFactory(
        /*fragment=*/ this,
        super.getDefaultViewModelProviderFactory());
  }
}
