/*
 * Gates actions behind VIP membership. isVip treats the user as VIP when LoginState reports
 * general VIP or the MAP_VR feature. The ensure helpers run the callback at once when flag is
 * false or the user is VIP. Otherwise they show a hint dialog whose confirm hands the callback and
 * the where source to the SDK's checkActivityVip or checkFragmentVip.
 */
package com.lanlazo.sddq.vip

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aryhkj.sdsjwxdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.core.ext.checkActivityVip
import com.solneto.xbqsdk.core.ext.checkFragmentVip
import com.blankj.utilcode.util.SizeUtils
import unnamed.LoginState
import unnamed.VipDialogHelper
import unnamed.VipHintDialogView

fun Fragment.ensureFragmentVip(where: String, callback: () -> Unit) =
    checkFragmentVip(callback, this, where)

fun Activity.ensureActivityVip(where: String, message: String = "", flag: Boolean = true, callback: () -> Unit) {
    if (!flag) {
        callback()
    } else {
        if (isVip()) {
            callback()
        } else {
            CustomDialog.build(VipHintDialogView(message) {
                checkActivityVip(callback, this, where)
            })
                .setCancelable(false)
                .setWidth(SizeUtils.dp2px(300F))
                .setMaskColor(ContextCompat.getColor(this, R.color.dialogMaskColor))
                .show(this)
        }
    }
}

fun Fragment.ensureFragmentVipHint(
    where: String,
    message: String = "",
    flag: Boolean = true,
    callback: () -> Unit,
) {
    if (!flag) {
        callback()
    } else {
        if (isVip()) {
            callback()
        } else {
            VipDialogHelper.showHint(this, message) {
                ensureFragmentVip(where, callback)
            }
        }
    }
}

fun isVip(): Boolean {
    LoginState.run {
        // Uses the non-short-circuiting or, so hasFeature is evaluated even when hasVip is already
        // true.
        return hasVip() or hasFeature("MAP_VR")
    }
}
