/*
 * Shared Robolectric helpers for looper pumping, toast and view-text reading, tab selection,
 * account setup through UserRepository and CommonApi, and registering the server's videos with
 * ShadowMediaPlayer. The network helpers run blocking, so a test sees their effects as soon as
 * they return.
 */
package com.lanlazo.sddq

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aryhkj.sdsjwxdt.R
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar
import com.solneto.xbqsdk.net.common.CommonApi
import kotlinx.coroutines.runBlocking
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.UserRepository
import java.net.URI
import java.time.Duration
import javax.sound.sampled.AudioSystem

/** Runs the main looper (and waits briefly for background work) until nothing is left to do. */
fun idle(rounds: Int = 5) = repeat(rounds) {
    // Each round advances the main looper's clock 600 ms and runs what comes due, then sleeps so
    // other threads can post; five rounds cover 3 s of scheduled work.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    Thread.sleep(20)
}

/** The text of the latest toast, whether shown as text or as a custom view. */
fun latestToast(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    // A text toast wins; empty text falls back to the custom view's texts, joined by ", ".
    return ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: toast.view?.let { texts(it).joinToString() }
}

/** Every text shown in a view tree. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Selects the bottom bar's tab titled by the string resource, then runs the looper. */
fun Activity.selectTab(title: Int) = requireViewById<XbqBottomBar>(R.id.bottombar).run {
    // Throws NoSuchElementException when no tab has the title; every child is cast to TextView.
    select((0 until childCount).first { (getChildAt(it) as TextView).text == getString(title) })
    idle()
}

/** Registers and logs in "amy"; with vip, as a member (MAP_VR). */
fun loginAmy(vip: Boolean = false) = runBlocking {
    UserRepository().register("amy", "pw")
    if (vip) {
        // register already saved a login without MAP_VR; logging out, granting it on the server
        // and logging in again saves a LoginVO whose features include it.
        UserRepository().logout()
        CommonApi().grantFeature("amy", "MAP_VR")
        UserRepository().login("amy", "pw")
    }
}

/**
 * The device's decoder: the host's MediaPlayer plays only sources it has been told of, so each video the map-VR server
 * names is told, with the length of the shipped media behind its URL.
 */
fun decodeServedVideos() = runBlocking { MapVRApi().searchVideo(SearchVideoDto(0, 100, "", "")) }.data!!.content.forEach {
    val media = RuntimeEnvironment.getApplication().assets.open(URI(it.videoUrl).path.trimStart('/'))
    // AudioSystem must recognise the asset's format; the length is frames over frames per second,
    // so 48000 frames at 16000 Hz is 3000 ms.
    AudioSystem.getAudioInputStream(media.buffered()).use { clip ->
        val millis = (clip.frameLength * 1000 / clip.format.frameRate).toInt()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.videoUrl), ShadowMediaPlayer.MediaInfo(millis, 0))
    }
}
