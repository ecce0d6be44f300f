/*
 * Runs a given action every time a CustomDialog is dismissed, after DialogX's own dismiss handling
 * has finished.
 */
package com.lanlazo.sddq.utils

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class ZoomVipDialogCallback(
    val callback: () -> Unit,
) : DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog) {
        super.onDismiss(dialog)
        callback()
    }
}
