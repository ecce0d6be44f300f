/*
 * Plays one VideoSourceVO full screen in a GSY video player, reading the video from the intent on
 * first use. onCreate sets the URL, the title and a centre-cropped Glide thumbnail. It then wires
 * the fullscreen button to an OrientationUtils and starts playback. The lifecycle methods pause,
 * resume and finally release the player and the orientation listener.
 */
package com.lanlazo.sddq.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.lanlazo.sddq.databinding.ActivityLiveFullPlayerBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveFullPlayerActivity : VBActivity<ActivityLiveFullPlayerBinding>() {

    private val video by lazy {
        // Throws if the KEY_VIDEO extra is missing or is not a VideoSourceVO.
        intent.getSerializableExtra(LivePlayerActivity.KEY_VIDEO) as VideoSourceVO
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created in onCreate and released in onDestroy; the null-safe calls cover the time before it
     * is created.
     */
    private var orientationUtils: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.videoPlayer.apply {
            setUp(video.videoUrl, false, video.title)
            thumbImageView = ImageView(this@LiveFullPlayerActivity).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this@LiveFullPlayerActivity).load(video.thumbUrl).into(this)
            }
            titleTextView.visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE

        }
        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }
        binding.videoPlayer.setIsTouchWiget(false)
        binding.videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.videoPlayer.isNeedOrientationUtils = true
        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        binding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        // This releases every GSY player, not only this one, before the orientation listener is
        // dropped.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The player's callback is cleared first, so no callback stays attached while the activity
        // finishes.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

}
