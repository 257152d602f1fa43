package com.privivio.familyroom.ui.qrcodecheckin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ht5;
import unnamed.lt5;
import unnamed.pg;
import unnamed.wp5;

public abstract class Hilt_PreviewFragment extends Fragment implements lt5 {
  private ContextWrapper componentContext;

  private volatile ht5 componentManager;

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
    wp5.h(wrappedContext == null
                || ht5.b(wrappedContext) == activity,
       "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained.");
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
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public pg.b getDefaultViewModelProviderFactory() {
    return wp5.s(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public lt5 componentManager() {
    return getOrCreateComponentManager();
  }

  public ht5 createComponentManager()
      {
    return new ht5(this);
  }

  public final ht5 getOrCreateComponentManager()
      {
    if (componentManager == null) {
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
      injected = true;
      ((PreviewFragment_GeneratedInjector) generatedComponent()).injectPreviewFragment((PreviewFragment) this);
    }
  }
}
