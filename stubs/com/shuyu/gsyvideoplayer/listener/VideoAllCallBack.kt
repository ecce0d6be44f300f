/* Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): callers only clear it, so it has no events. */
package com.shuyu.gsyvideoplayer.listener

interface VideoAllCallBack
