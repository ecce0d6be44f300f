/* Stand-in for the maker's SDK (not served): registers a screen on EventBus while it exists. */
package com.solneto.xbqsdk.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

fun LifecycleOwner.registerEventBus() = registerEventBus(this)

@JvmName("registerEventBusOf")
fun registerEventBus(owner: LifecycleOwner) {
    if (!EventBus.getDefault().isRegistered(owner)) EventBus.getDefault().register(owner)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = EventBus.getDefault().unregister(owner)
    })
}
