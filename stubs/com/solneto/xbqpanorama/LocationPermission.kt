/* Stand-in for the maker's panorama SDK (not served): its location-permission helpers, over the platform's
   permission API. */
package com.solneto.xbqpanorama

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils

private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
private var requests = 0

/** Runs block at once when location may be read; otherwise asks, runs block if granted, shows reason if refused. */
fun Fragment.withLocationPermission(reason: String, block: () -> Unit) {
    if (LOCATION.any { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) return block()
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = requireActivity().activityResultRegistry.register(
        "location_permission_${requests++}", ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        launcher.unregister()
        if (granted.values.any { it }) block() else ToastUtils.showShort(reason)
    }
    launcher.launch(LOCATION)
}

fun Fragment.requestLocationPermission(reason: String, block: () -> Unit) = withLocationPermission(reason, block)

@JvmName("requestLocationPermissionOf")
fun requestLocationPermission(fragment: Fragment, reason: String, block: () -> Unit) = fragment.withLocationPermission(reason, block)

fun checkLocation(fragment: Fragment, reason: String, block: () -> Unit) = fragment.withLocationPermission(reason, block)
