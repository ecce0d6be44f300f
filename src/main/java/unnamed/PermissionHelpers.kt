/*
 * Routes permission requests to system settings and reports the outcome. createPermissionIntent
 * picks a settings screen for the app's package. ActivityStarter launches it through
 * ActivityResultHelper with a BatteryOptimizationCallback as listener, which on return reads
 * PowerManager itself and toasts what it finds.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils

object PermissionUtils {
    /**
     * distinct keeps the first of each duplicate in order, so [A, B, A] gives the List [A, B].
     */
    @JvmStatic
    fun normalizePermissions(permissions: Array<String>) = permissions.distinct()
}

object PermissionSettingPage {
    /** The settings page that grants permissions: the battery-optimisation request, else the app's details. */
    @JvmStatic
    fun createPermissionIntent(context: Context, permissions: List<String>): Intent {
        val uri = Uri.parse("package:${context.packageName}")
        // The battery request anywhere in the list wins over the details page.
        return if (Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS in permissions) {
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri)
        } else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
    }
}

/** Tells whether the app is now left out of battery optimisation. */
class BatteryOptimizationCallback(val activity: FragmentActivity) : ActivityResultListener {
    override fun onResult(resultCode: Int, data: Intent?) {
        // The result code is not consulted; the live setting is read instead.
        val ignoring = activity.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(activity.packageName)
        ToastUtils.showShort(if (ignoring) "已关闭电池优化" else "未关闭电池优化")
    }
}

object ActivityStarter {
    @JvmStatic
    fun startForResult(callback: BatteryOptimizationCallback, intent: Intent, requestCode: Int) =
        ActivityResultHelper.startForResult(callback.activity.supportFragmentManager, intent, callback)
}
