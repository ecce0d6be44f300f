/* Stand-in for the maker's SDK (not served): its entry point, the app's server config (defaults from each
   caller, overridable) and the screens it opens, which the app sets at start or the SDK's own plain pages. */
package com.solneto.xbqsdk

import android.app.Application
import android.content.Context
import android.content.Intent
import com.solneto.xbqsdk.core.ui.XbqPageActivity
import com.solneto.xbqsdk.core.ui.dev.XbqLogActivity
import com.solneto.xbqsdk.net.mapvr.IMAGE_URL

object XbqSdk {
    private lateinit var app: Application
    private val config = HashMap<String, String>()

    lateinit var privacyIntent: (Context) -> Intent
    lateinit var userAgreementIntent: (Context) -> Intent
    lateinit var vipAgreementIntent: (Context) -> Intent
    lateinit var loginActivity: Class<*>
    lateinit var vipActivity: Class<*>

    fun init(application: Application) {
        app = application
        config.clear()
        config += SERVER_CONFIG
    }

    /** The server's values that the app reads (the images of its map-VR server ship in the app's assets). */
    private val SERVER_CONFIG = mapOf("mapvr_image_url_prefix" to IMAGE_URL, "contact_QQ" to "12345678")

    @JvmStatic
    fun getContext(): Context = app

    /** The server's value for key, or null when the server has none. */
    fun config(key: String): String? = config[key]

    fun setConfig(key: String, value: String) {
        config[key] = value
    }

    fun showPrivacyPolicy(context: Context) = context.startActivity(privacyIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun showUserAgreement(context: Context) =
        context.startActivity(userAgreementIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun collectPersonalInfoIntent(context: Context) = Intent(context, XbqPageActivity::class.java).putExtra("title", "个人信息收集清单")

    fun otherSdkIntent(context: Context) = Intent(context, XbqPageActivity::class.java).putExtra("title", "第三方SDK列表")

    /** A tap on the SDK's label: opens its log screen. */
    @JvmStatic
    fun handleClick(context: Context) = context.startActivity(Intent(context, XbqLogActivity::class.java))
}
