/*
 * Runs the app under Robolectric on a fixed 360×640 dp screen with native graphics. It registers
 * the served videos with the shadow MediaPlayer, builds MainActivity, steps through the bottom
 * bar's tabs and then any activities listed in the screens property, and lets the looper settle
 * before drawing each window's decor view to a PNG.
 */
package com.lanlazo.sddq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar
import com.aryhkj.sdsjwxdt.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (mvn -Plaunch test [-Dscreens=com.lanlazo.sddq.passport.LoginActivity,...]): launches
 * MainActivity, writes a screenshot of each tab, then of each activity named, to target/screens/. The host plays the
 * app's videos (decodeServedVideos).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launch {

    @Test
    fun launch() {
        // Done before MainActivity is built, so playback a tab starts finds its source already
        // known.
        decodeServedVideos()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.requireViewById<XbqBottomBar>(R.id.bottombar)
        for (tab in 0 until bar.childCount) {
            bar.select(tab)
            settle()
            screenshot(main, "main-tab$tab")
        }
        // When the property is unset it splits into one blank entry, which the filter drops, so
        // only the tabs are captured; entries starting with $ are skipped too.
        System.getProperty("screens").orEmpty().split(',').filter { it.isNotBlank() && !it.startsWith("$") }.forEach {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(it.trim()) as Class<Activity>).setup().get()
            settle()
            screenshot(activity, it.substringAfterLast('.'))
        }
    }

    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // The @Config qualifiers give the laid-out decor view a non-zero size; createBitmap throws
        // on zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
