/* Stand-in for GSYVideoPlayer's OrientationUtils (not served): the full-screen button turns the activity between portrait and landscape. */
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class OrientationUtils(private val activity: Activity, player: StandardGSYVideoPlayer) {
    fun resolveByClick() {
        activity.requestedOrientation =
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** The stand-in listens to no orientation sensor, so there is nothing to release. */
    fun releaseListener() {}
}
