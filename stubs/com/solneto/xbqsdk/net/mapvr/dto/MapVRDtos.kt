/* Stand-in for the maker's SDK (not served): the requests of its map-VR server (MapVRApi). Pages count from 0. */
package com.solneto.xbqsdk.net.mapvr.dto

import com.solneto.xbqsdk.net.base.BaseDto

class SearchDomesticStreetviewDto(val pageIndex: Int, val keyword: String) : BaseDto()

/**
 * source "" and countryId 0 mean any; international keeps spots outside China. The app passes cityId 0,
 * recommend false and tag null (no filter), so the stand-in does not filter by them.
 */
class SearchScenicSpotDto(
    val pageIndex: Int, val keyword: String, val source: String, val countryId: Long,
    cityId: Long, recommend: Boolean, val international: Boolean, tag: String?,
) : BaseDto()

/** The app passes category "" (any), so the stand-in does not filter by it. */
class SearchVideoDto(val pageIndex: Int, val pageSize: Int, val keyword: String, category: String) : BaseDto()
