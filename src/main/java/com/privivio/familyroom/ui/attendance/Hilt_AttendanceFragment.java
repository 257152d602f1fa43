package com.privivio.familyroom.ui.attendance;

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
 * Base class that performs the injection and component management of a {@link AttendanceFragment}.
 */
public abstract class Hilt_AttendanceFragment extends Fragment implements GeneratedComponentManager {
  /** Caches the component instance. */
  private volatile FragmentComponentManager componentManager;

  /** Lock used when initializing {@link #componentManager}. */
  private final Object componentManagerLock = new Object();

  /** Flag that indicates if the Fragment is injected or not. */
  private boolean injected = false;

  /**
   * Wraps the host context so getContext() and inflated views reach this fragment's component. It
   * is built once and reused.
   */
  private ContextWrapper componentContext;

  /** Returns the generated component used for injection. */
  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager.
   * Subclasses can override.
   */
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /** Creates the {@link FragmentComponentManager} in a method, so subclasses can override.  */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The following checks if the fragment has already been attached to another context and throws
    // an error if it has.
    ContextWrapper wrapper = componentContext;
    // A fragment re-attached to a different activity fails here, because its wrapper stays bound
    // to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built only once, and later attaches reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet and no wrapper created: there is no context to return.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    // After the first attach this always returns the wrapper, never the raw host context.
    initializeComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so injected view models can be created through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the fragment if it has not been injected yet.
   */
  public void inject() {
    if (!injected) {
      // Both onAttach overloads call inject(). Setting the flag first keeps injection to a single
      // pass.
      injected = true;
      ((AttendanceFragment_GeneratedInjector) generatedComponent()).injectAttendanceFragment((AttendanceFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Returns the fragment's component manager, creating it if needed.
   */
  public final FragmentComponentManager lazyComponentManager() {
    // Lock the reference retrieval, so that we don't create multiple component managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // This may be overridden and is called at most once per fragment.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_AttendanceFragment() {
    super();
  }

  public Hilt_AttendanceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
