/* Stand-in for the maker's 3D globe SDK (not served): its local server, here serving a plain page that keeps the globe's state. */
package com.solneto.xbqmap3d

import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object XbqMap3DInstance {
    @Volatile
    var server: Server? = null
        private set

    /** Starts the server once, on 127.0.0.1 and a free port. */
    suspend fun ensureServerStarted() = withContext(Dispatchers.IO) {
        synchronized(this@XbqMap3DInstance) {
            if (server == null) server = Server().apply { start(NanoHTTPD.SOCKET_READ_TIMEOUT, true) }
        }
    }

    class Server : NanoHTTPD("127.0.0.1", 0) {
        val port get() = listeningPort

        override fun serve(session: IHTTPSession): Response =
            if (session.uri == "/index.html") newFixedLengthResponse(Response.Status.OK, MIME_HTML, PAGE)
            else newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found")
    }

    /** The globe area shows zoom, mode, centre and entities; a tap reports the point under it. */
    private const val PAGE = """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width,initial-scale=1">
<style>#g{position:fixed;inset:0;padding:8px;color:#fff;background:#1d4e89;font:14px sans-serif;white-space:pre}</style>
</head><body><div id="g"></div><script>
var map = {zoom: 3, maxZoom: 17, is3D: true, lat: 35, lng: 105, entities: {},
  draw: function () {
    g.style.background = map.is3D ? '#1d4e89' : '#2e7d32';
    g.textContent = 'zoom ' + map.zoom + (map.is3D ? ' 3D' : ' 2D') + '\ncentre ' + map.lat.toFixed(5) + ',' +
      map.lng.toFixed(5) + '\nentities: ' + Object.keys(map.entities).join(', ');
  },
  zoomTo: function (z) {
    map.zoom = Math.max(1, Math.min(20, z)); map.draw();
    if (map.zoom > map.maxZoom) xbqsdk.onMaxZoom();
  },
  resetZoom: function () { map.zoom = map.maxZoom; map.draw(); },
  toggle3D: function () { map.is3D = !map.is3D; map.draw(); },
  addEntity: function (e) {
    map.entities[e.id] = e;
    if (e.focus) { map.lat = e.position.lat; map.lng = e.position.lng; }
    map.draw();
  },
  removeEntity: function (id) { delete map.entities[id]; map.draw(); },
  flyTo: function (lat, lng) { map.lat = lat; map.lng = lng; map.zoom = 16; map.draw(); }
};
g.onclick = function (ev) {
  var deg = 360 / (256 * Math.pow(2, map.zoom));
  var lat = Math.max(-85, Math.min(85, map.lat - (ev.clientY - innerHeight / 2) * deg));
  xbqsdk.onLocationClick(lat, map.lng + (ev.clientX - innerWidth / 2) * deg);
};
map.draw();
xbqsdk.onMapLoaded();
</script></body></html>"""
}
