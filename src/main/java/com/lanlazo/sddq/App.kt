/*
 * Initialises the utility, dialog and SDK libraries once per process start, in that order, then
 * gives the SDK the login and VIP screens and three intent builders for the document pages. It
 * finally starts the map server off the main thread.
 */
package com.lanlazo.sddq

import android.app.Application
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.lanlazo.sddq.mine.PrivacyPolicyActivity
import com.lanlazo.sddq.passport.LoginActivity
import com.lanlazo.sddq.vip.VipActivity
import com.lanlazo.sddq.tdtearth.TdtServerInstance
import com.solneto.xbqsdk.XbqSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The application: initialises the libraries and the SDK, and starts what the screens wait for. */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        XbqSdk.init(this)
        XbqSdk.loginActivity = LoginActivity::class.java
        XbqSdk.vipActivity = VipActivity::class.java
        XbqSdk.privacyIntent = { PrivacyPolicyActivity.intent(it, R.string.privacy_policy_title, "privacy_policy.html") }
        XbqSdk.userAgreementIntent = { PrivacyPolicyActivity.intent(it, R.string.user_agreement_title, "user_agreement.html") }
        XbqSdk.vipAgreementIntent = { PrivacyPolicyActivity.intent(it, R.string.vip_agreement, "vip_agreement.html") }
        // The launch runs on the IO dispatcher, so onCreate returns without waiting. The scope is
        // not stored, so nothing here awaits or cancels this job.
        CoroutineScope(Dispatchers.IO).launch { TdtServerInstance.startServer() }
    }
}
