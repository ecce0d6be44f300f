/*
 * Supports the Earth tab (TdtEarthFragment) with config switches read through LoginState, a
 * night-mode test, the zoom member hint built on VipHintDialogView, and listeners the fragment
 * attaches to dialogs, its panel animation and the search screen's result. tileCacheCleared is a
 * plain top-level var, so it lasts as long as the process.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.animation.Animation
import androidx.core.content.IntentCompat
import com.lanlazo.sddq.tdtearth.TdtEarthFragment
import com.solneto.xbqmaputils.PoiBean

/** Wiped once per process when the config asks for it (TdtEarthFragment). */
var tileCacheCleared = false

/** The approval mode some channels ship in: fewer features. */
fun isLimitedMode(context: Context) = LoginState.getBoolean("mapvr_limited_mode", false)

/** The map-tap panorama tip is for logged-in users. */
fun shouldShowPanoramaTip() = LoginState.isLoggedIn()

object NightModeUtils {
    // Masks uiMode to its night bits, so only an explicit night setting reports true; an undefined
    // mode counts as day.
    fun isNightMode(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** The hint shown at the free zoom limit; its button runs onOpen. */
fun ZoomVipDialogView(onOpen: () -> Unit) = VipHintDialogView("开通会员可查看更清晰的地图", onOpen)

class TiltHintConfirmListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** Hides the address panel once it has slid out. */
class SlideOutListener(private val fragment: TdtEarthFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // Set only at the end, so the panel stays visible while it slides and then stops taking
        // layout space.
        fragment.binding.infoPanel.visibility = View.GONE
    }
}

/** Hands the place SousuoActivity returns (extra "poi") to onSelect. */
class PoiSelectCallback(private val onSelect: (PoiBean) -> Unit) : ActivityResultListener {
    override fun onResult(resultCode: Int, data: Intent?) {
        // Nothing happens unless the result is OK and the intent carries a PoiBean under "poi".
        if (resultCode == Activity.RESULT_OK) data?.let { IntentCompat.getParcelableExtra(it, "poi", PoiBean::class.java) }?.let(onSelect)
    }
}
