/*
 * Shows live magnetometer readings while the fragment is resumed and not hidden. The listener is
 * registered in `onResume` and removed in `onPause`. Each reading updates the three axis labels,
 * the total-field gauge, the pointer rotation and the running maximum and minimum. The maximum and
 * minimum live in fields that are not reset on pause, so they cover the whole life of the fragment
 * instance.
 */
package com.lanlazo.sddq.magnetic

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NumberUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanlazo.sddq.databinding.FragmentMagneticBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.sqrt
import unnamed.viewBinding

@AndroidEntryPoint
class MagneticFragment : Hilt_MagneticFragment(0) {

    private val binding by viewBinding(FragmentMagneticBinding::bind)

    private val sensorManager by lazy { requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            // Only magnetic-field events update the UI; events of any other type are ignored.
            if (event!!.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                val x = event.values[0].toDouble()
                val y = event.values[1].toDouble()
                val z = event.values[2].toDouble()
                // Rounding and then converting to `Double` always shows a trailing `.0`, for
                // example 23.6 becomes "24.0μT".
                binding.tvX.text = "${Math.round(x).toDouble()}\u03bcT"
                binding.tvY.text = "${Math.round(y).toDouble()}\u03bcT"
                binding.tvZ.text = "${Math.round(z).toDouble()}\u03bcT"
                // 计算三个方向总磁场强度
                val values = event.values
                // This is the total field strength `sqrt(x²+y²+z²)`, for example (30, 40, 0) gives
                // 50.
                val magnitude = sqrt((values[0] * values[0] + values[1] * values[1] + values[2] * values[2]).toDouble())
                // The gauge receives the rounded magnitude, on the 0..2000 scale set in
                // `onViewCreated`.
                binding.magnetic.setData(Math.round(magnitude).toFloat())
                // Rotation is the magnitude minus 90 degrees, e.g. 50μT gives -40° and 90μT gives
                // 0°; past 180μT it stays at the track's end, 90°.
                binding.ivPointer.rotation = Math.round(minOf(magnitude, 180.0) - 90).toFloat()
                // `maxMagnitude` starts at 0.0, so the first positive reading always becomes the
                // maximum.
                if (magnitude > maxMagnitude) {
                    maxMagnitude = magnitude
                    binding.tvMax.text = "最大磁场:${NumberUtils.format(maxMagnitude, 2)}\u03bcT"
                }
                // 0.0 means "no minimum yet", so the first reading becomes the minimum; a reading
                // of exactly 0 would then be replaced by the next one.
                if (minMagnitude == 0.0 || minMagnitude > magnitude) {
                    minMagnitude = magnitude
                    binding.tvMin.text = "最小磁场:${NumberUtils.format(minMagnitude, 2)}\u03bcT"
                }
                // Set on every reading, so the status only appears once data arrives.
                binding.tvStatus.text = "检测中"
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    override fun onPause() {
        // Stops sensor delivery, so no binding writes happen while the fragment is paused.
        sensorManager.unregisterListener(sensorListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The status bar setup is repeated on every resume with a transparent bar and non-dark
        // icons, and the root view is padded by the bar's height.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)
        binding.rootView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()
        // Only a fragment that isn't hidden starts listening. (isVisible would also need the
        // window, which the activity's first resume doesn't have yet.)
        if (!isHidden) {
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            // `SENSOR_DELAY_UI` delivers events at a rate meant for UI updates rather than the
            // fastest rate.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    /**
     * The lowest and highest magnitudes seen so far, updated only from `onSensorChanged`.
     */
    private var maxMagnitude = 0.0

    private var minMagnitude = 0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.magnetic.run {
            // The gauge is configured once per view creation; `invalidate` redraws it with the new
            // scale and unit.
            maxValue = 2000
            this.suffix = "\u03bcT"
            this.invalidate()
        }
    }
}
