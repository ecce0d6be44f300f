/* Stand-in for Baidu's place search as the maker's panorama SDK wraps it (a server, not served): keyword search
   over the small POI table in PoiTable.kt. */
package com.solneto.xbqpanorama

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean

class BaiduSearch {
    /** Places whose name or address holds keyword, page by page (from 0); domestic ones only unless global. */
    fun search(keyword: String, page: Int, global: Boolean): List<PoiBean> = POI_TABLE.lines()
        .map { it.split('|') }
        .filter { (global || it[5] == "cn") && (keyword in it[0] || keyword in it[1]) }
        .drop(page * PAGE_SIZE).take(PAGE_SIZE)
        // Baidu answers in BD09 at home and in WGS84 abroad.
        .map { PoiBean(it[0], it[1], it[2].toDouble(), it[3].toDouble(), it[4], if (it[5] == "cn") LatLngType.BD09 else LatLngType.WGS84) }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
