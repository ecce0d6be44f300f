/*
 * Answers each request on the loopback address by streaming the asset at the request path, typed
 * from its file extension, or a plain 404 when no asset opens at that path.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import fi.iki.elonen.NanoHTTPD
import java.io.IOException

/** The app's web server on 127.0.0.1: serves the app's assets (the map page) by path. */
class LocalHttpServer(port: Int) : NanoHTTPD("127.0.0.1", port) {
    override fun serve(session: IHTTPSession): Response {
        val path = session.uri.trimStart('/')
        return try {
            newChunkedResponse(Response.Status.OK, getMimeTypeForFile(path), Utils.getApp().assets.open(path))
        } catch (e: IOException) {
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found")
        }
    }
}
