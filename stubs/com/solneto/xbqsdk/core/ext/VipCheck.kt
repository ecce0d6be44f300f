/* Stand-in for the maker's SDK (not served): its login and VIP gate. Not logged in: the login screen, then
   the check again; logged in without VIP: the VIP screen; VIP: the callback runs. */
package com.solneto.xbqsdk.core.ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqsdk.XbqSdk
import unnamed.ActivityResultHelper
import unnamed.LoginState

fun checkFragmentVip(callback: () -> Unit, fragment: Fragment, where: String) =
    checkActivityVip(callback, fragment.requireActivity(), where)

fun checkActivityVip(callback: () -> Unit, activity: Activity, where: String) {
    when {
        !LoginState.isLoggedIn() -> ActivityResultHelper.startForResult(
            (activity as FragmentActivity).supportFragmentManager, Intent(activity, XbqSdk.loginActivity)
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) checkActivityVip(callback, activity, where)
        }

        LoginState.isVip() -> callback()
        else -> activity.startActivity(Intent(activity, XbqSdk.vipActivity).putExtra("where", where))
    }
}
