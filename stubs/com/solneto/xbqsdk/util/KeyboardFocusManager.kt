/* Stand-in for the maker's SDK (not served): hides the soft keyboard when its screen pauses. */
package com.solneto.xbqsdk.util

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils

class KeyboardFocusManager(private val activity: Activity) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) = KeyboardUtils.hideSoftInput(activity)
}
