package com.lanlazo.sddq.tdtearth

import com.blankj.utilcode.util.NetworkUtils
import com.solneto.xbqsdk.util.coroutine.withIO

/**
 * Runs NetworkUtils.isConnected() through withIO so that callers can stay on the main thread.
 */
internal suspend fun isNetworkAvailable(): Boolean = withIO { NetworkUtils.isConnected() }
