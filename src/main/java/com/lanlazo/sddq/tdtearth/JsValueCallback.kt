/*
 * Adapts a WebView ValueCallback to a coroutine by resuming the waiting continuation with the
 * received string, which may be null.
 */
package com.lanlazo.sddq.tdtearth

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class JsValueCallback<T>(val continuation: Continuation<String?>) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        continuation.resume(value)
    }
}
