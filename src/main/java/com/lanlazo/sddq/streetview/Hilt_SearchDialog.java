/*
 * Base dialog fragment that swaps its context and layout inflater for wrappers and builds its
 * component lazily. It also runs injection once, at attach time. Attaching builds the context
 * wrapper before injecting. getContext returns that cached wrapper, and the injected flag keeps
 * the two onAttach overloads from injecting twice during one attach. Reattaching to a different
 * activity fails the state check.
 */
package com.lanlazo.sddq.streetview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ComponentHolder;
import unnamed.FragmentComponentProvider;
import unnamed.FragmentContextFix;
import unnamed.SearchDialogInjector;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_SearchDialog extends DialogFragment implements ComponentHolder {
    /**
     * Built once from the first base context and kept across later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // unnamed.ComponentHolder
    public final Object component() {
        // Double-checked under componentLock so that racing callers build one provider, and
        // volatile makes the locked write visible to unlocked reads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, the base context is null and null is returned. If disableGetContextFix was
        // set, the cached wrapper is returned even when the base context is null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The flag on the next line is computed only here and is not refreshed on later
            // attaches.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // Runs first so that super.getContext() is set before the wrapper is built. In AndroidX
        // this call also invokes onAttach(Activity) when the host has an activity, and that
        // overload then does the injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // Set before inject(), so neither a second overload nor a failing inject triggers
            // another injection.
            this.injected = true;
            SearchDialogInjector injector = (SearchDialogInjector) component();
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapped around the parent inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper from an earlier attach resolves to a
        // different activity. The first attach passes because no wrapper exists yet.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentProvider.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement SearchDialogInjector, or this cast throws
            // ClassCastException.
            SearchDialogInjector injector = (SearchDialogInjector) component();
            injector.inject();
        }
    }
}
