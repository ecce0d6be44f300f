/*
 * Gives LiveFragment a component provider created on first use, a context wrapped with the
 * fragment, and a single field injection when it first attaches. Both onAttach overloads share
 * ensureContextWrapper and the injected flag, so whichever runs first does the work and the other
 * only re-checks. Inflation goes through onGetLayoutInflater, which hands out a clone of the host
 * inflater bound to the wrapped context.
 */
package com.lanlazo.sddq.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.aryhkj.sdsjwxdt.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ComponentHolder;
import unnamed.FragmentComponentProvider;
import unnamed.FragmentContextFix;
import unnamed.LiveFragmentInjector;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_LiveFragment extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LiveFragment() {}

    // the layout is fixed; the argument is not used
    public Hilt_LiveFragment(int contentLayoutId) {
        // Fragment(int) makes the default onCreateView inflate fragment_live, so no view binding
        // is created in this class.
        super(R.layout.fragment_live);
    }

    @Override // unnamed.ComponentHolder
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        // Every call returns the same ScreenComponent that the provider built for this fragment.
        return this.componentManager.component();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null and disableGetContextFix is still false, so
        // null is returned without building a wrapper.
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
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read when the wrapper is built and keeps that value for the fragment's
            // life.
            this.disableGetContextFix = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LiveFragmentInjector) component()).injectLiveFragment((LiveFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater, including those of the default onCreateView, see
        // the fragment-wrapped context instead of the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // contextWrapper is set once and never cleared, so re-attaching to another activity fails
        // this check with IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentProvider.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LiveFragmentInjector) component()).injectLiveFragment((LiveFragment) this);
        }
    }
}
