/*
 * Whichever onAttach overload runs first builds the context wrapper and injects TdtEarthFragment
 * through the component. The other overload then finds both done. The component comes from a
 * holder made on demand and shared by all callers. The layout-id constructor ties the fragment to
 * fragment_tdt_earth for Fragment's default onCreateView.
 */
package com.lanlazo.sddq.tdtearth;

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
import unnamed.TdtEarthFragmentInjector;
import unnamed.FragmentComponentHolder;

/** Hilt base for TdtEarthFragment: wraps the context and injects once when attached. */
public abstract class Hilt_TdtEarthFragment extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TdtEarthFragment() {
        super();
    }

    /**
     * contentLayoutId is not read; fragment_tdt_earth is always the layout passed to Fragment.
     */
    public Hilt_TdtEarthFragment(int contentLayoutId) {
        super(R.layout.fragment_tdt_earth);
    }

    @Override
    public final Object getComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        // Returns the ScreenComponent built for this fragment. Every caller gets the same one, and
        // attach casts it to TdtEarthFragmentInjector.
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, since ContextFixFlags never disables the
        // fix. Once attached, it returns the wrapper and never the raw host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Passing super.getContext() rather than getContext() avoids recursing into the
            // override above while contextWrapper is still null.
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is never reset, so a fragment that detaches and attaches again keeps the
            // fields from its first injection.
            injected = true;
            ((TdtEarthFragmentInjector) getComponent()).injectTdtEarthFragment((TdtEarthFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the host inflater's factories while giving inflated views the
        // fragment-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Only an earlier attach to a different activity fails here; the first attach passes
        // because contextWrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TdtEarthFragmentInjector) getComponent()).injectTdtEarthFragment((TdtEarthFragment) this);
        }
    }
}
