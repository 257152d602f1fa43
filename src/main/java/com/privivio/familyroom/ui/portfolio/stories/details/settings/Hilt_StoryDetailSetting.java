/*
 * Bottom-sheet base that ties StoryDetailSetting into Hilt: onAttach builds a fragment-bound
 * context wrapper and then injects members through the fragment component. The component comes
 * from one FragmentComponentManager made on first use under a lock, and a flag keeps injection to
 * a single run however many attach callbacks fire. Context, inflater and default view-model
 * factory lookups are redirected so they resolve through this fragment.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.settings;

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

public abstract class Hilt_StoryDetailSetting extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first getComponentManager call; volatile makes a manager written under
     * the lock visible to the unlocked outer check.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * True once injection has started and never reset, so a reattached instance is not injected
     * again.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;

    public GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    public FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    // Double-checked locking so that only one component manager is created.
    public final FragmentComponentManager getComponentManager()
    {
        if (this.componentManager == null) {
            // This second null check stops two threads that both saw null outside the lock from
            // each building a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // With neither a framework context nor a stored wrapper there is nothing to wrap, so null
        // is returned.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails if a wrapper from an earlier attach resolves to a different activity, because
        // initializeComponentContext would keep that old wrapper.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // If both overloads run for one attach, the null check in initializeComponentContext and
        // the injected flag turn this repeat into a no-op.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            StoryDetailSetting_GeneratedInjector injector = (StoryDetailSetting_GeneratedInjector) this.generatedComponent();
            StoryDetailSetting fragment = (StoryDetailSetting) this;
            injector.injectStoryDetailSetting(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
