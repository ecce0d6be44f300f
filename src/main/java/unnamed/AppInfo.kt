package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The app's distribution channel: the manifest's CHANNEL meta-data, "" when it has none. */
fun getChannel(context: Context): String = context.packageManager
    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL") ?: ""

/** The map's approval number shown over the maps (config mapvr_mapno). */
fun getMapNoText() = LoginState.getString("mapvr_mapno", "")

/** Map taps open no panorama and the panorama button is hidden (config mapvr_hide_panorama). */
fun Context.isPanoramaDisabled() = LoginState.getBoolean("mapvr_hide_panorama", false)
