/*
 * Base bottom-sheet fragment that connects SettingsFragment to Hilt's fragment component. On
 * attach it wraps the host context so context and inflater lookups resolve through that component,
 * then injects the fragment's members once. One lazily built FragmentComponentManager backs
 * generatedComponent and inject. Only a SettingsFragment subclass works, since inject casts this
 * to it.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SettingsFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * The component manager for this Fragment, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock used to guard the creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Track whether our injection has been done yet, to avoid duplicate injections.
   */
  private boolean injected = false;

  /**
   * The ContextWrapper instance for this Fragment, created lazily.
   */
  private ContextWrapper componentContext;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Double-checked locking so that only one component manager is created.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Keeps the first wrapper built; later calls leave it alone even if super.getContext changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before any attach both are null, so null comes back; once a wrapper exists it is returned
    // even if super.getContext has since become null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's default factory to Hilt's helper as the delegate it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the same activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Either overload may run, and both can run for one attach; each builds the wrapper and
    // injects, with the second pass doing nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a repeat call skips the injector.
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(((SettingsFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so their lookups see the same
    // fragment-bound context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
