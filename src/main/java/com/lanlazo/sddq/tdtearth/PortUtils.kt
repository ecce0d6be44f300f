package com.lanlazo.sddq.tdtearth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

object PortUtils {

    // Returns the first port from basePort that can be bound on every local address, or basePort if none
    suspend fun getAvailablePort(basePort: Int): Int {
        return withContext(Dispatchers.IO) {
            // The scan stops at 65535, the highest TCP port. Each probe socket closes at once,
            // bound or not, so a port is only known free at the moment it was checked.
            for (port in basePort until 65536) {
                var available = false
                try {
                    // bind wildcard
                    Socket().use { it.bind(InetSocketAddress("0.0.0.0", port)) }

                    // bind loopback
                    Socket().use { it.bind(InetSocketAddress("127.0.0.1", port)) }

                    // bind host
                    val ip = InetAddress.getLocalHost().hostAddress
                    if (ip != null) {
                        Socket().use { it.bind(InetSocketAddress(ip, port)) }
                    }
                    // 全通过
                    available = true
                } catch (_: Throwable) {
                }
                if (available) {
                    return@withContext port
                }
            }
            basePort
        }
    }
}
