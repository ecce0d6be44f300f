/* Stand-in for the maker's panorama SDK (not served): its tile cache, in memory and on disk, filled by a download queue. */
package com.solneto.xbqpanorama

import android.content.Context
import android.util.LruCache
import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Collections

class UrlCacheUtil(context: Context, scope: CoroutineScope) {
    /** Tianditu's tile hosts; requests to other hosts are not cached. */
    val allowedHosts = (0..7).map { "t$it.tianditu.gov.cn" }.toSet()

    val cacheDir = File(context.cacheDir, "tile_cache").apply { mkdirs() }

    /** Keys on disk or being downloaded, so a tile is fetched once. */
    val cachedUrls: MutableSet<String> = Collections.synchronizedSet(HashSet())

    val memoryCache = object : LruCache<String, ByteArray>((Runtime.getRuntime().maxMemory() / 16).toInt()) {
        override fun sizeOf(key: String, value: ByteArray) = value.size
    }

    val downloadQueue = DownloadQueue(scope)

    /** Fetches queued (url, key) pairs one at a time while the scope lives, into the disk and memory caches. */
    inner class DownloadQueue(scope: CoroutineScope) {
        private val channel = Channel<Pair<String, String>>(Channel.UNLIMITED)

        init {
            scope.launch(Dispatchers.IO) {
                for ((url, key) in channel) {
                    if (!download(url, key)) cachedUrls.remove(key)
                }
            }
        }

        fun enqueue(item: Pair<String, String>) {
            if (cachedUrls.add(item.second)) channel.trySend(item)
        }

        private fun download(url: String, key: String): Boolean = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val bytes = connection.inputStream.use { it.readBytes() }
                    val part = File(cacheDir, "$key.part")
                    part.writeBytes(bytes)
                    part.renameTo(File(cacheDir, key))
                    memoryCache.put(key, bytes)
                    true
                } else false
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        fun keyOf(url: String): String =
            MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

        /** By the URL's file extension; tile URLs without one are served as bytes. */
        fun mimeType(url: String): String =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
                ?: "application/octet-stream"
    }
}
