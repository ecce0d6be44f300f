/*
 * Base fragment that shows a fixed street-view layout, swaps its context and layout inflater for
 * wrappers, and builds its component lazily. Attaching first builds the context wrapper and then
 * injects the fragment once. getContext returns that cached wrapper, and the injected flag keeps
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.aryhkj.sdsjwxdt.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ComponentHolder;
import unnamed.FragmentComponentProvider;
import unnamed.FragmentContextFix;
import unnamed.StreetViewFragmentInjector;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_StreetViewFragment extends Fragment implements ComponentHolder {
    /**
     * Created once from the first base context and reused on every later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a provider written under componentLock is fully visible to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Leaves the content layout id unset, so the default onCreateView inflates nothing for an
     * instance built this way.
     */
    public Hilt_StreetViewFragment() {}

    @Override // unnamed.ComponentHolder
    public final Object component() {
        // The check is repeated inside the lock so that only one provider is built when threads
        // race.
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
        // Before attach, the base context is null and null is returned. Once disableGetContextFix is
        // set, the cached wrapper is returned even without a base context.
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
            // super.getContext() is the host's base context, and the flag on the next line is read
            // only when the wrapper is first built.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // Runs first so the base context exists before the wrapper is created. In AndroidX this
        // call also reaches onAttach(Activity) when the host has an activity, and that overload
        // performs the injection first.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // Set before injecting so the other overload skips it. The cast requires that the
            // component implements StreetViewFragmentInjector and that this instance is a
            // StreetViewFragment.
            this.injected = true;
            ((StreetViewFragmentInjector) component()).inject((StreetViewFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get a context wrapped around the parent inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // the layout is fixed; the argument is not used
    public Hilt_StreetViewFragment(int contentLayoutId) {
        // Fragment's layout-id constructor makes the default onCreateView inflate
        // fragment_streetview.
        super(R.layout.fragment_streetview);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an earlier attach's wrapper resolves to another
        // activity. The first attach always passes because no wrapper exists yet.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentProvider.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StreetViewFragmentInjector) component()).inject((StreetViewFragment) this);
        }
    }
}
