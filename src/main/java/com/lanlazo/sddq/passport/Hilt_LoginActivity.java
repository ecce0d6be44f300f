/*
 * Base for a view-binding activity that hands out a lazily built component and a wrapped default
 * ViewModel factory. The constructor registers a listener for when the context becomes available,
 * and component() builds one ActivityComponentProvider on its first call and reuses it after that.
 */
package com.lanlazo.sddq.passport;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentProvider;
import unnamed.ComponentHolder;
import unnamed.LoginContextAvailableListener;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_LoginActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentHolder {
    /**
     * Volatile, so a thread that skips the lock still sees a provider that was fully built under
     * componentLock.
     */
    public volatile ActivityComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LoginActivity() {
        addOnContextAvailableListener(new LoginContextAvailableListener(this));
    }

    @Override // unnamed.ComponentHolder
    public final Object component() {
        // The null check runs twice, once outside the lock and once inside it, so racing threads
        // build only a single provider.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
