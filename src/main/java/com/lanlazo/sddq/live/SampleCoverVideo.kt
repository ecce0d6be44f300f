package com.lanlazo.sddq.live

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The app's player view (activity_live_full_player, the live player); callers set its Glide-loaded thumbnail. */
class SampleCoverVideo(context: Context, attrs: AttributeSet? = null) : StandardGSYVideoPlayer(context, attrs)
