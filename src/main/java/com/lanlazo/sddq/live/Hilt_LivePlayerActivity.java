/*
 * Supplies the live player activity with a component and with field injection. A listener added in
 * the constructor injects the activity once its context is ready, and component() builds its
 * provider on first use.
 */
package com.lanlazo.sddq.live;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentProvider;
import unnamed.ComponentHolder;
import unnamed.LivePlayerContextAvailableListener;
import unnamed.ViewModelFactoryHelper;

/** Base for the live player activity: one lazily created component holder and a wrapped ViewModel factory. */
public abstract class Hilt_LivePlayerActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentHolder {
    public volatile ActivityComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LivePlayerActivity() {
        // ComponentActivity fires this listener at the start of onCreate, so @Inject fields are
        // set before any subclass code after super.onCreate runs.
        addOnContextAvailableListener(new LivePlayerContextAvailableListener(this));
    }

    @Override // unnamed.ComponentHolder
    public final Object component() {
        if (this.componentManager == null) {
            // The lock and the re-check ensure at most one provider, even if two threads call
            // component() together.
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
        // forActivity returns the factory unchanged, so view models use the activity's default
        // factory.
        return ViewModelFactoryHelper.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
