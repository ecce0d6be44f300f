package com.lanlazo.sddq.live

import android.content.Intent
import android.os.Parcelable
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.loginAmy
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LivePlayerActivityTest {
    private val video = VideoSourceVO("上海外滩夜景", "video/waitan.jpg", "video/waitan.mp4", false)

    private fun play() = Robolectric.buildActivity(
        LivePlayerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity::class.java).putExtra("video", video as Parcelable)
    ).setup().get().also { idle() }

    private val LivePlayerActivity.related get() = (binding.c.adapter as LiveAdapter).data

    @Test
    fun playsTheVideoWithItsTitleAndFourVipRelatedVideos() {
        val player = play()
        assertEquals(video.title, player.binding.d.text.toString())
        assertEquals(video.videoUrl, player.binding.e.url)
        assertTrue(player.binding.e.isPlayRequested)
        assertEquals(4, player.related.size)
        assertTrue(player.related.all { it.isVip })
    }

    @Test
    fun relatedVideoSwitchesOnlyForMembers() {
        val player = play()
        player.binding.c.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1)
        assertEquals(video.title, player.binding.d.text.toString())
        loginAmy(vip = true)
        idle()
        val next = player.related[1]
        player.binding.c.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(next.title, player.binding.d.text.toString())
        assertEquals(next.videoUrl, player.binding.e.url)
    }

    @Test
    fun fullScreenOpensTheFullPlayerWithTheSameVideoAndBackFinishes() {
        val player = play()
        player.binding.e.fullscreenButton.performClick()
        val intent = shadowOf(player).nextStartedActivity
        val full = Robolectric.buildActivity(LiveFullPlayerActivity::class.java, intent).setup().get()
        assertEquals(video.videoUrl, full.binding.videoPlayer.url)
        full.binding.videoPlayer.backButton.performClick()
        assertTrue(full.isFinishing)
        player.binding.b.performClick()
        assertTrue(player.isFinishing)
    }
}
