/*
 * Resets two libraries' static state before the app starts: SPUtils' cached instances and
 * EventBus' default instance are cleared by reflection, so App.onCreate and each test get fresh
 * ones.
 */
package com.lanlazo.sddq

import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.EventBus

/**
 * Robolectric's application for tests (found by its name): each test gets a fresh application, so the
 * libraries' static caches of the last one (SPUtils' instances, EventBus' subscribers) are dropped first.
 */
class TestApp : App() {
    override fun onCreate() {
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
