/*
 * Base activity for the about-us screen that supplies a Hilt component, created lazily on first
 * request, and routes the default view model factory through ViewModelFactoryHelper. Its
 * constructor registers AboutUsContextListener with addOnContextAvailableListener, so that
 * listener is called once the activity's context becomes available.
 */
package com.lanlazo.sddq.mine;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentSource;
import unnamed.AboutUsContextListener;
import unnamed.ViewModelFactoryHelper;
import unnamed.ActivityComponentHolder;

public abstract class Hilt_AboutUsActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentSource {

    public volatile ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AboutUsActivity() {
        super();
        addOnContextAvailableListener(new AboutUsContextListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking on the volatile holder: the second null test inside componentLock
        // keeps concurrent first calls from building two holders.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

}
