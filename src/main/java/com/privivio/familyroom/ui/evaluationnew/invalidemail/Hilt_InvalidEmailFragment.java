package com.privivio.familyroom.ui.evaluationnew.invalidemail;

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

public abstract class Hilt_InvalidEmailFragment extends Fragment implements
        lt5 {
  private ContextWrapper componentContext;

  private volatile ht5 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InvalidEmailFragment() {
  }

  public Hilt_InvalidEmailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  public lt5 componentManager() {
    return fragmentComponentManager();
  }

  public ht5 createComponentManager() {
    return new ht5(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment must not be attached again to a different activity.
    ContextWrapper componentContext = this.componentContext;
    wp5.h(
        componentContext == null || ht5.b(componentContext) == activity,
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
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((InvalidEmailFragment_GeneratedInjector) generatedComponent()).injectInvalidEmailFragment((InvalidEmailFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final ht5 fragmentComponentManager() {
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
