/*
 * Base activity for the share-app screen that supplies a Hilt component, created lazily on first
 * request, and routes the default view model factory through ViewModelFactoryHelper. Its
 * constructor registers ShareAppContextListener with addOnContextAvailableListener, so that
 * listener is called once the activity's context becomes available.
 */
package com.lanlazo.sddq.mine;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentSource;
import unnamed.ViewModelFactoryHelper;
import unnamed.ActivityComponentHolder;
import unnamed.ShareAppContextListener;

public abstract class Hilt_ShareAppActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentSource {

    public volatile ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ShareAppActivity() {
        super();
        addOnContextAvailableListener(new ShareAppContextListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the holder exists,
        // and the test inside componentLock stops duplicate creation.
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
