/*
 * Serves the WebView's tile requests from a two-level cache. A request to an allowed host has its
 * URL rebuilt without auth_key and turned into a key by UrlCacheUtil.keyOf. The key is looked up
 * in the memory cache first, then as a file in the cache directory. A hit is returned with
 * permissive CORS headers. A miss queues the URL for download and returns null, so the WebView
 * fetches the tile itself.
 */
package com.lanlazo.sddq.tdtearth

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.solneto.xbqpanorama.UrlCacheUtil
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream

/**
 * 拦截请求，如果域名在缓存域名列表中，则尝试从缓存读取
 * */
internal suspend fun TdtEarthFragment.interceptTileRequest(request: WebResourceRequest): WebResourceResponse? {
    // With no cache helper set, every request passes through untouched.
    val urlCacheUtil = urlCacheUtil ?: return null
    val urlStr = request.url.toString()
    val memoryCache = urlCacheUtil.memoryCache
    try {
        val uri = Uri.parse(urlStr)
        if (!urlCacheUtil.allowedHosts.contains(uri.host)) {
            return null
        }
        // Dropping auth_key lets one tile share a single cache entry across auth values:
        // ?x=1&auth_key=a and ?x=1&auth_key=b both become ?x=1.
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name == "auth_key") {
                continue
            }
            builder.appendQueryParameter(name, uri.getQueryParameter(name))
        }
        val actualUrl = builder.toString()
        val key = UrlCacheUtil.keyOf(actualUrl)

        val headers = mapOf(
            "Access-Control-Allow-Origin" to "*",
            "Access-Control-Allow-Methods" to "GET, POST, OPTIONS",
            "Access-Control-Allow-Headers" to "Content-Type, Authorization",
            "Access-Control-Allow-Credentials" to "true"
        )

        memoryCache[key]?.let { cachedData ->
            val resource = WebResourceResponse(
                UrlCacheUtil.mimeType(urlStr),
                "UTF-8",
                ByteArrayInputStream(cachedData)
            )
            resource.responseHeaders = headers
            return resource
        }
        val cacheFile = File(urlCacheUtil.cacheDir, key)
        // A disk hit is also copied into memory. The response still streams from the file rather
        // than from the bytes just read.
        if (cacheFile.exists()) {
            val cachedData = cacheFile.readBytes()
            // Save to memory for faster subsequent access
            memoryCache.put(key, cachedData)

            val resource = WebResourceResponse(
                UrlCacheUtil.mimeType(urlStr),
                "UTF-8",
                FileInputStream(cacheFile)
            )
            resource.responseHeaders = headers
            return resource
        }
        // The original URL, auth_key included, is queued together with the key of the stripped
        // URL.
        urlCacheUtil.downloadQueue.enqueue(Pair(urlStr, key))
    } catch (e: Exception) {
        // Any failure falls through to null, leaving the request to the network.
        e.printStackTrace()
    }
    return null
}
