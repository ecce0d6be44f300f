/*
 * Routes activity results to callbacks by request code. startForResult stores the callback under a
 * fresh code in ActivityResultDispatcher.callbacks, then launches through a
 * TransferAndroidxFragment found by tag or newly added.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.solneto.xbqsdk.util.activityresult.TransferAndroidxFragment

fun interface ActivityResultListener {
    fun onResult(resultCode: Int, data: Intent?)
}

/** The callbacks waiting for a result, by request code. */
object ActivityResultDispatcher {
    @JvmField
    val callbacks = HashMap<Int, ActivityResultListener>()
}

/** Starts an activity for a result through a headless fragment, which hands the result to the callback. */
object ActivityResultHelper {
    private const val TAG = "TransferAndroidxFragment"
    private var nextCode = 1

    fun startForResult(manager: FragmentManager, intent: Intent, callback: ActivityResultListener) {
        val fragment = manager.findFragmentByTag(TAG) as TransferAndroidxFragment?
            ?: TransferAndroidxFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        // The code is masked to 16 bits, the range that fragment request codes allow. The 65536th
        // call yields 0, and codes repeat from there.
        val code = nextCode++ and 0xffff
        ActivityResultDispatcher.callbacks[code] = callback
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, code)
    }
}
