/*
 * Keeps the login as JSON in its own shared preferences and reads server config through XbqSdk;
 * every membership and switch check derives from these two sources.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/**
 * The login kept on the device (the LoginVO as JSON under loginInfoKey) and the server's config, read with
 * each caller's default.
 */
object LoginState {
    const val spName = "login_state"
    const val loginInfoKey = "login_info"

    private val sp get() = SPUtils.getInstance(spName)

    /**
     * Parsed afresh on each read; null when nothing is saved.
     */
    val login: LoginVO? get() = sp.getString(loginInfoKey, null)?.let { GsonUtils.fromJson(it, LoginVO::class.java) }

    fun save(vo: LoginVO) {
        // Written synchronously (commit), so a read right after sees it.
        sp.put(loginInfoKey, GsonUtils.toJson(vo), true)
    }

    fun clear() = sp.clear(true)

    @JvmStatic fun isLoggedIn() = login != null

    fun hasFeature(feature: String) = login?.features?.contains(feature) == true

    fun hasVip() = hasFeature("VIP")

    @JvmStatic fun isVip() = hasVip() || hasFeature("MAP_VR")

    fun isVipEnabled() = getBoolean("vip_enabled", true)

    fun isMapDescEnabled() = getBoolean("mapvr_show_map_desc", false)

    fun getString(key: String, default: String) = XbqSdk.config(key) ?: default

    /**
     * Any value but "true" (case ignored) reads as false; the default applies only when the key is
     * absent, so "yes" gives false.
     */
    fun getBoolean(key: String, default: Boolean) = XbqSdk.config(key)?.toBoolean() ?: default

    fun getConfig(key: SysConfigEnum) = getString(key.name, "")

    fun getFlag(key: SysConfigEnum) = getBoolean(key.name, false)
}

/** Approved mode (the store review): screens hide their search. */
fun android.content.Context.isApproved() = LoginState.getBoolean("is_approved", false)
