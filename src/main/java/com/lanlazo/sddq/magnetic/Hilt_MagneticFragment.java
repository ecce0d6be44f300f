/*
 * Base fragment that ties a Hilt dependency component and a wrapped context into the fragment
 * lifecycle. On attach, either onAttach overload builds the context wrapper once and then, guarded
 * by the injected flag, fetches the lazily created component and runs its injection a single time.
 * getContext then hands out that same wrapper, and layout inflation is moved onto a Hilt context
 * wrapper. View models requested without an explicit factory go through ViewModelFactoryHelper.
 */
package com.lanlazo.sddq.magnetic;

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

import unnamed.ContextFixFlags;
import unnamed.ComponentSource;
import unnamed.ViewModelFactoryHelper;
import unnamed.MagneticFragmentInjector;
import unnamed.FragmentComponentHolder;

public abstract class Hilt_MagneticFragment extends Fragment implements ComponentSource {
    /**
     * Built on first need by ensureContextWrapper and reused afterwards; getContext returns it in
     * place of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in getComponent publishes a fully built holder to
     * other threads; componentLock guards that creation.
     */
    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so whichever onAttach overload runs first injects and any later
     * call skips it.
     */
    public boolean injected = false;

    public Hilt_MagneticFragment() {
        super();
    }

    public Hilt_MagneticFragment(int contentLayoutId) {
        super(R.layout.fragment_magnetic);
    }

    @Override
    public final Object getComponent() {
        // The unsynchronized null test avoids locking on every call. The second test inside the
        // lock stops two threads that both saw null from building two holders.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the flag read in ensureContextWrapper is
        // set. In that case ensureContextWrapper runs and the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // 用 Hilt 的上下文包装原始 Context
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only when the first wrapper is built, from the same base context,
            // so later calls keep that first answer.
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MagneticFragmentInjector injector = (MagneticFragmentInjector) getComponent();
            // The component is cast to the injector type, so a component that does not implement
            // it fails here with ClassCastException.
            injector.injectMagneticFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the superclass factory to ViewModelFactoryHelper and returns
        // whatever factory it builds.
        return ViewModelFactoryHelper.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a Hilt fragment context wrapper around its context makes views
        // inflated through it receive that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity; the first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MagneticFragmentInjector injector = (MagneticFragmentInjector) getComponent();
            injector.injectMagneticFragment();
        }
    }
}
