/*
 * Base activity for the privacy-policy screen that supplies a Hilt component, built lazily on
 * first request, and routes the default view model factory through ViewModelFactoryHelper. Its
 * constructor registers PrivacyPolicyContextListener with addOnContextAvailableListener, so that
 * listener is called once the activity's context becomes available.
 */
package com.lanlazo.sddq.mine;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentSource;
import unnamed.ViewModelFactoryHelper;
import unnamed.ActivityComponentHolder;
import unnamed.PrivacyPolicyContextListener;

public abstract class Hilt_PrivacyPolicyActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentSource {

    public volatile ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PrivacyPolicyActivity() {
        super();
        addOnContextAvailableListener(new PrivacyPolicyContextListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking on the volatile holder: the repeated null test inside
        // componentLock keeps two concurrent first calls from creating two holders.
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
