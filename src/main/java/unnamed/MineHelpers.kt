/*
 * Helpers for the Mine tab and account flows. Listeners and dialog bodies hand the user's choices
 * to callbacks or to MineFragment and its UserRepository. ensureLogin goes through LoginActivity
 * via ActivityResultHelper only when LoginState holds no login. The rest read config and manifest
 * values or build a QR bitmap and a share chooser.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.AppUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lanlazo.sddq.mine.MineFragment
import com.lanlazo.sddq.passport.LoginActivity
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/** Mine's logout button (action 9): asks, then logs out and refreshes the page. */
class ActionClickListener(private val fragment: MineFragment, action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        AlertDialog.Builder(fragment.requireContext()).setTitle("退出提示").setMessage("是否退出登录")
            .setPositiveButton("退出") { _, _ ->
                fragment.userRepository.logout()
                // Runs after logout, so the refresh sees LoginState already cleared.
                fragment.updateLoginState()
            }
            .setNegativeButton("取消", CancelClickListener()).show()
    }
}

/** A screen's back button (action 8): finishes it. */
class ActivityClickListener(private val activity: Activity, action: Int) : View.OnClickListener {
    override fun onClick(v: View) = activity.finish()
}

class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** The delete-account dialog: a password field; confirm hands (dialog, password) back, cancel closes. */
class DeleteAccountView(private val onConfirm: (CustomDialog?, String) -> Unit) :
    OnBindView<CustomDialog>(R.layout.dialog_delete_account) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // onClick ignores a repeat tap within 500 ms, so one confirm sends one request; the dialog
        // stays open and is handed over for the callback to close, and the password arrives
        // trimmed.
        v.requireViewById<View>(R.id.btnConfirm).onClick { onConfirm(dialog, v.requireViewById<EditText>(R.id.etPassword).textOf) }
        v.requireViewById<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
    }
}

object CommonExt {
    /** Runs callback when logged in; otherwise after a successful login. */
    fun ensureLogin(fragment: Fragment, callback: () -> Unit) {
        // When already logged in, callback runs at once and nothing is started.
        if (LoginState.isLoggedIn()) return callback()
        // Only RESULT_OK reruns callback, so a cancelled login drops it.
        ActivityResultHelper.startForResult(
            fragment.requireActivity().supportFragmentManager, Intent(fragment.requireContext(), LoginActivity::class.java)
        ) { resultCode, _ -> if (resultCode == Activity.RESULT_OK) callback() }
    }
}

/** The service contacts (config contact_<type>). */
object ContactHelper {
    fun getContact(type: String) = LoginState.getString("contact_$type", "")
}

/** The manifest's application meta-data. */
object AppMetaHelper {
    /**
     * metaData is null when the manifest has no meta-data, and getString gives null for a
     * non-string value such as a number; both end as "".
     */
    fun getMetaData(context: Context, key: String): String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(key) ?: ""
}

object QrCodes {
    /** A black-on-white QR code of content. */
    fun create(width: Int, height: Int, content: String): Bitmap {
        // The UTF-8 hint lets non-ASCII content encode.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        // Row-major: index it is pixel (it % width, it / width), so with width 3, index 4 is x 1,
        // y 1; the matrix covers at least width × height, so every index falls inside it.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}

object ShareUtils {
    /** Shares the app's name and download address as text. */
    fun share(context: Context) {
        // trim drops the trailing space when the download URL config is empty.
        val text = "${AppUtils.getAppName()} ${LoginState.getConfig(SysConfigEnum.APP_DOWNLOAD_URL)}".trim()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
