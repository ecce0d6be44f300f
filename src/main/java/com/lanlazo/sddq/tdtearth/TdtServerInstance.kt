/*
 * Starts one shared local HTTP server on the first free port at or above port, and lets callers
 * suspend until it is running.
 */
package com.lanlazo.sddq.tdtearth

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LocalHttpServer

object TdtServerInstance {
    @Volatile
    private var server: LocalHttpServer? = null

    @Volatile
    var port: Int = 10000

    private val startMutex = Mutex()

    suspend fun startServer() {
        // The unlocked check is a fast path; the second check under the mutex keeps two concurrent
        // callers from both starting a server.
        if (server != null) return
        startMutex.withLock {
            if (server == null) {
                val availablePort = PortUtils.getAvailablePort(port)
                try {
                    val started = LocalHttpServer(availablePort)
                    started.start()
                    // On failure server stays null, so waitingForServerStarted keeps polling.
                    port = availablePort
                    server = started
                } catch (e: Throwable) {
                    Log.e("jdoe",e.message?:(e.cause?.message?:"map2d服务器启动失败"))
                }
            }
        }
    }

    suspend fun waitingForServerStarted() {
        while (server == null) {
            delay(100)
        }
    }

}
