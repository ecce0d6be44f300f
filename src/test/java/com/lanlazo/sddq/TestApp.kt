package com.lanlazo.sddq

import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.XbqSdk
import org.greenrobot.eventbus.EventBus

/**
 * Robolectric's application for tests (found by its name): each test gets a fresh application, so the
 * libraries' static caches of the last one (SPUtils' instances, EventBus' subscribers) are dropped first; images
 * of the map-VR server come from the app's assets, not from the network.
 */
class TestApp : App() {
    override fun onCreate() {
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
        XbqSdk.setConfig("mapvr_image_url_prefix", "file:///android_asset/mapvr/")
    }
}
