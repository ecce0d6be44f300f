/*
 * Attach is where the work starts. super.onAttach(Context) first calls onAttach(Activity), which
 * checks the host, builds the context wrapper and performs the only injection; the outer call then
 * finds both already done. The component comes from one holder shared by all callers, and
 * getContext() serves the wrapper from then on. onCreateView later fills binding by calling the
 * static inflate of the binding class, and it casts itself to EarthFragment for injection.
 */
package com.lanlazo.sddq.earth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ContextFixFlags;
import unnamed.ComponentSource;
import unnamed.ViewModelFactoryHelper;
import unnamed.EarthFragmentInjector;
import unnamed.FragmentComponentHolder;

/**
 * Hilt base for EarthFragment. It builds the fragment component lazily, wraps the context, injects
 * once when attached, and inflates the view binding named by the type argument.
 */
public abstract class Hilt_EarthFragment<VB extends ViewBinding> extends Fragment implements ComponentSource {
    /**
     * Built once from the first attached context and never replaced; getContext() returns it
     * instead of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Null until onCreateView runs.
     */
    private VB binding;

    public Hilt_EarthFragment() {
        super();
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the first type argument of the direct superclass, so the concrete fragment must
        // extend Hilt_EarthFragment<SomeBinding> itself. With ItemLiveBinding as the argument, the
        // call below resolves ItemLiveBinding.inflate(LayoutInflater, ViewGroup, boolean).
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself. An exception thrown inside inflate, such as a missing view,
            // arrives wrapped in InvocationTargetException and then in IllegalStateException.
            binding = (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: volatile publishes the holder to other threads, and the second
        // check under the lock stops two racing callers from creating two holders.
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
            disableGetContextFix = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // Injection in this overload happens only when the host did not already run
        // onAttach(Activity) from inside this super call.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EarthFragmentInjector) getComponent()).injectEarthFragment((EarthFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. On a later attach it must
        // unwrap to the same activity, because the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EarthFragmentInjector) getComponent()).injectEarthFragment((EarthFragment) this);
        }
    }
}
