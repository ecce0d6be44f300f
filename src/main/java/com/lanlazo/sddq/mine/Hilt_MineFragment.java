/*
 * Base fragment for the mine screen that ties a Hilt component and a wrapped context into the
 * fragment lifecycle. Either onAttach overload builds the context wrapper once and then, guarded
 * by the injected flag, passes this fragment, cast to MineFragment, to the component's injection
 * method a single time. getContext hands out the same wrapper, and layout inflation is moved onto
 * a Hilt context wrapper. The default view model factory is routed through ViewModelFactoryHelper.
 */
package com.lanlazo.sddq.mine;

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
import unnamed.MineFragmentInjector;
import unnamed.FragmentComponentHolder;

public abstract class Hilt_MineFragment extends Fragment implements ComponentSource {
    /**
     * Created once by ensureContextWrapper; getContext returns it in place of the raw host
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in getComponent publishes a fully built holder;
     * componentLock serialises that creation.
     */
    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second attach through either overload does not inject again.
     */
    public boolean injected = false;

    public Hilt_MineFragment() {
        super();
    }

    public Hilt_MineFragment(int contentLayoutId) {
        super(R.layout.fragment_mine);
    }

    @Override
    public final Object getComponent() {
        // The outer null test avoids locking once the holder exists. The inner test stops two
        // threads that both saw null from each creating one.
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
        // Without a host context, null is returned unless the stored flag is set, in which case
        // the existing wrapper path is used.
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
            // The flag is read only when the first wrapper is built, so later calls keep that
            // value.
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
            MineFragmentInjector component = (MineFragmentInjector) getComponent();
            // The cast to MineFragment fails with ClassCastException if a subclass other than
            // MineFragment is attached.
            component.injectMineFragment((MineFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory ViewModelFactoryHelper builds from this fragment and the superclass
        // default.
        return ViewModelFactoryHelper.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone whose context is a Hilt wrapper of the inflater's context
        // gives inflated views that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach points to a different
        // activity; a first attach passes because the wrapper is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MineFragmentInjector component = (MineFragmentInjector) getComponent();
            component.injectMineFragment((MineFragment) this);
        }
    }
}
