/*
 * Feeds fake magnetometer events through Robolectric's SensorManager shadow and checks what the
 * magnetic tab of MainActivity shows. `send` builds one event from three axis values for the
 * shared TYPE_MAGNETIC_FIELD sensor and delivers it to every registered listener. Each test adds
 * the sensor to the shadow manager before building the activity, then covers the readings, the
 * running maximum and minimum, the dial and pointer, and when the fragment stops listening: on tab
 * switch, on recreation and on pause.
 */
package com.lanlazo.sddq.magnetic

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.ImageView
import android.widget.TextView
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.MainActivity
import com.lanlazo.sddq.selectTab
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class MagneticFragmentTest {

    private val sensorManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * One fake sensor per test instance, so events from `send` always target the same sensor that
     * `addSensor` registered.
     */
    private val sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    private fun send(x: Float, y: Float, z: Float) {
        // Only listeners registered at this moment receive the event, so a fragment that has
        // unregistered sees nothing.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensor, floatArrayOf(x, y, z)).build()
        )
    }

    @Test
    fun readingsShowAxesTotalMaxAndMin() {
        shadowOf(sensorManager).addSensor(sensor)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.selectTab(R.string.tab_magnetic)
        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

        // With x = 30 and y = 40, the total shown on the dial is √(30² + 40²) = 50. The axis
        // fields use one decimal place.
        send(30f, 40f, 0f)
        assertEquals("30.0\u03bcT", text(R.id.tvX))
        assertEquals("40.0\u03bcT", text(R.id.tvY))
        assertEquals("0.0\u03bcT", text(R.id.tvZ))
        assertEquals("50.0\u03bcT", activity.requireViewById<Magnetic>(R.id.magnetic).text)
        // The pointer rotations asserted in this test fit rotation = progress − 90: a 50 μT
        // reading gives −40, and the clamped 180 later gives 90.
        assertEquals(-40f, activity.requireViewById<ImageView>(R.id.ivPointer).rotation)
        assertEquals("检测中", text(R.id.tvStatus))

        send(0f, 0f, 20f)
        // After readings of 50 and 20 μT, the maximum and minimum use two decimals and keep the
        // extremes seen so far.
        assertEquals("最大磁场:50.00\u03bcT", text(R.id.tvMax))
        assertEquals("最小磁场:20.00\u03bcT", text(R.id.tvMin))

        activity.selectTab(R.string.tab_mine)
        // Leaving the tab must unregister every listener from the sensor manager.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
        activity.selectTab(R.string.tab_magnetic)
        send(0f, 60f, 80f)
        assertEquals("60.0\u03bcT", text(R.id.tvY))
        // The reading (0, 60, 80) has a total of 100 and raises the maximum. The minimum of 20 is
        // kept, so the extremes survive leaving and reopening the tab.
        assertEquals("最大磁场:100.00\u03bcT", text(R.id.tvMax))
        assertEquals("最小磁场:20.00\u03bcT", text(R.id.tvMin))

        send(0f, 0f, 300f)
        // A 300 μT reading puts the dial at 180, not 300, so the progress stops at 180.
        assertEquals(180f, activity.requireViewById<Magnetic>(R.id.magnetic).progress)
        assertEquals(90f, activity.requireViewById<ImageView>(R.id.ivPointer).rotation)
    }

    @Test
    fun recreatedOnMagneticTabListens() {
        shadowOf(sensorManager).addSensor(sensor)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().selectTab(R.string.tab_magnetic)
        controller.recreate()
        // After recreation the bottom bar is still on index 4, the magnetic tab, and the new
        // fragment receives the next event.
        assertEquals(4, controller.get().requireViewById<XbqBottomBar>(R.id.bottombar).selectedIndex)
        send(30f, 40f, 0f)
        assertEquals("30.0\u03bcT", controller.get().requireViewById<TextView>(R.id.tvX).text.toString())
    }

    @Test
    fun pausedFragmentStopsListening() {
        shadowOf(sensorManager).addSensor(sensor)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().selectTab(R.string.tab_magnetic)
        controller.pause()
        send(30f, 40f, 0f)
        val activity = controller.get()
        // An event sent while paused leaves tvX showing its label resource instead of a value.
        assertEquals(activity.getString(R.string.magnetic_x), activity.requireViewById<TextView>(R.id.tvX).text.toString())
    }
}
