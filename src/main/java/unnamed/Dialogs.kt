/*
 * Builds the app's DialogX dialogs: a consent message whose agree button runs a callback, and a
 * member hint whose layout VipHintDialogView binds and VipDialogHelper shows at a fixed width over
 * the app's mask colour.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.SizeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView

/** Asks for consent to the user agreement and privacy policy; agreeing runs the action. */
object PrivacyDialog {
    fun show(onAgree: () -> Unit) {
        // The ok listener runs onAgree and returns false, which lets DialogX close the dialog as
        // usual; the other button has no listener.
        MessageDialog.show("用户协议和隐私政策", "请阅读并同意《用户协议》和《隐私政策》", "同意", "不同意")
            .setOkButton { _, _ -> onAgree(); false }
    }
}

/** The hint that a feature is for members; its button runs the action. */
class VipHintDialogView(private val message: String, private val onOpen: () -> Unit) :
    OnBindView<CustomDialog>(R.layout.dialog_vip_hint) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // An empty message keeps the layout's own hint text.
        if (message.isNotEmpty()) v.requireViewById<TextView>(R.id.tvVipHint).text = message
        v.requireViewById<View>(R.id.btnOpenVip).setOnClickListener {
            dialog.dismiss()
            onOpen()
        }
        v.requireViewById<View>(R.id.btnCloseHint).setOnClickListener { dialog.dismiss() }
    }
}

object VipDialogHelper {
    fun showHint(fragment: Fragment, message: String, onOpen: () -> Unit) {
        // 300 dp is converted to pixels for this device; the fragment must be attached, as
        // requireContext and requireActivity throw otherwise.
        CustomDialog.build(VipHintDialogView(message, onOpen))
            .setWidth(SizeUtils.dp2px(300f))
            .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.dialogMaskColor))
            .show(fragment.requireActivity())
    }
}
