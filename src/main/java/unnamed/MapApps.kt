/*
 * Hands navigation to external map apps and picks coordinate systems. Each open* converts the
 * target to the system its app expects, builds that app's URI with the name URL-encoded, and
 * starts it restricted to that package, toasting an install prompt when no activity answers.
 * MapChooserDialogView reports the tapped label, so callers pick the matching open* by its text.
 * toPanoramaLatLng chooses the panorama's coordinates by testing the WGS84 point against the China
 * box.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqmaputils.TypedLatLng

/** Starts navigation to a place in an installed map app; Baidu takes BD09, Gaode and Tencent GCJ02. */
object MapNavigator {
    fun openBaiduMap(context: Context, latLng: TypedLatLng, name: String) = latLng.toBd09().run {
        start(context, "com.baidu.BaiduMap", "百度地图",
            "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(name)}&coord_type=bd09ll&mode=driving&src=${context.packageName}")
    }

    fun openGaodeMap(context: Context, latLng: TypedLatLng, name: String) = latLng.toGcj02().run {
        start(context, "com.autonavi.minimap", "高德地图",
            "amapuri://route/plan/?sourceApplication=${context.packageName}&dlat=$lat&dlon=$lng&dname=${Uri.encode(name)}&dev=0&t=0")
    }

    fun openTencentMap(context: Context, latLng: TypedLatLng, name: String) = latLng.toGcj02().run {
        start(context, "com.tencent.map", "腾讯地图",
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(name)}&tocoord=$lat,$lng&referer=${context.packageName}")
    }

    private fun start(context: Context, pkg: String, app: String, uri: String) = try {
        // setPackage keeps other apps from claiming the URI; a missing app makes startActivity
        // throw ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg))
    } catch (e: ActivityNotFoundException) {
        ToastUtils.showShort("请先安装$app")
    }
}

/** The map apps to navigate with, as a bottom-dialog body; a tap closes the dialog and hands on the app's name. */
class MapChooserDialogView(private val onChoose: (String) -> Unit) : OnBindView<BottomDialog>(R.layout.dialog_map_chooser) {
    override fun onBind(dialog: BottomDialog, v: View) {
        // Every child of the layout's root must be a TextView, as each is cast; the callback gets
        // the shown text, not an index.
        for (i in 0 until (v as ViewGroup).childCount) (v.getChildAt(i) as TextView).setOnClickListener {
            dialog.dismiss()
            onChoose((it as TextView).text.toString())
        }
    }
}

/**
 * isInChina tests both ranges inclusively: (39.9, 116.4) is inside, while (48.85, 2.35) fails on
 * longitude, so toPanoramaLatLng keeps WGS84 for it.
 */
object CoordinateUtils {
    /** China's box, as the GCJ02 formulas use it. */
    fun isInChina(lat: Double, lng: Double) = lng in 72.004..137.8347 && lat in 0.8293..55.8271
}

/** The panorama service takes BD09 in China and WGS84 abroad. */
fun toPanoramaLatLng(latLng: TypedLatLng) = latLng.toWgs84().let { if (CoordinateUtils.isInChina(it.lat, it.lng)) latLng.toBd09() else it }

object SystemUtils {
    /** Whether this build hides street view (a config switch, off unless the server turns it on). */
    fun if_com_cal_has_dw(context: Context) = LoginState.getBoolean("if_com_cal_has_dw", false)
}
