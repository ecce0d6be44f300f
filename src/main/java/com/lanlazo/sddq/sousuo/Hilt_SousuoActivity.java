/*
 * Abstract view-binding activity that lazily builds a component and wraps the default ViewModel
 * factory. Its constructor registers a listener for when the context becomes available.
 * component() creates one ActivityComponentProvider on its first call and reuses it afterwards.
 */
package com.lanlazo.sddq.sousuo;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentProvider;
import unnamed.ComponentHolder;
import unnamed.SousuoContextAvailableListener;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_SousuoActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentHolder {
    /**
     * Volatile, so threads that skip the lock still see a provider that was fully built under
     * componentLock.
     */
    public volatile ActivityComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SousuoActivity() {
        addOnContextAvailableListener(new SousuoContextAvailableListener(this));
    }

    @Override // unnamed.ComponentHolder
    public final Object component() {
        // The check is repeated inside the lock so that racing callers create only one provider.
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
