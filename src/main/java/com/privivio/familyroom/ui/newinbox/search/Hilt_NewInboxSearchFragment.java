/*
 * Hooks dependency injection into NewInboxSearchFragment. On attach it wraps the host context,
 * lazily builds one FragmentComponentManager, and asks that manager's component to fill the
 * subclass's fields once. generatedComponent and componentManager both hand out that same manager.
 * getContext and onGetLayoutInflater return contexts wrapped with this fragment, and the default
 * ViewModel factory is swapped for one from DefaultViewModelFactories. Injected fields are set
 * during onAttach, so they are not available before the fragment is attached.
 */
package com.privivio.familyroom.ui.newinbox.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NewInboxSearchFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, built on the first attach and kept afterwards; later
     * attaches reuse it rather than rebuilding it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked read in lazyComponentManager sees a fully built manager that
     * another thread created.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the injector to a single run per
     * fragment.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking. The outer null test skips the lock once the manager exists. The
     * inner test stops two threads that both saw null from each creating a manager.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per fragment, from inside the lock in lazyComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public Hilt_NewInboxSearchFragment() {
    }

    public Hilt_NewInboxSearchFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean isSameActivity = false;
        // Passes on the first attach, when there is no wrapper yet, or when the stored wrapper
        // leads back to the activity now attaching. Re-attaching to another activity fails the
        // check, because the wrapper still points at the old one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            isSameActivity = true;
        }
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context must exist before inject runs, because the component is reached through this
        // fragment's manager.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Builds the wrapper only when none exists. It reads super.getContext so that this class's
     * getContext override is not re-entered.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a nested call to inject during
            // injection returns without injecting twice.
            this.injected = true;
            ((NewInboxSearchFragment_GeneratedInjector) generatedComponent()).injectNewInboxSearchFragment((NewInboxSearchFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the fragment has no host and no wrapper was ever made. Once a
        // wrapper exists, it is returned even after detach.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context wrapped with this fragment, so they
        // can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so that DefaultViewModelFactories can fall back to
        // it for ViewModels the component does not bind.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
