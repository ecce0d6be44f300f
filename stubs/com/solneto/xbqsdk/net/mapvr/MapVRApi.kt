/* Stand-in for the maker's map-VR server (not served): countries, scenic spots and videos from the small tables in
   MapVRData.kt, filtered and paged in process. */
package com.solneto.xbqsdk.net.mapvr

import com.lanlazo.sddq.tdtearth.TdtServerInstance
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PageResult
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO

class MapVRApi {
    suspend fun getCountryList(dto: BaseDto): DataResponse<List<Country>> = DataResponse.ok(COUNTRIES)

    /** Street views in China (not the VR tours), by keyword. */
    suspend fun searchDomesticStreetview(dto: SearchDomesticStreetviewDto): DataResponse<PageResult<ScenicSpot>> =
        page(SPOTS.filter { it.countryId == CHINA_ID && it.source != VR_SOURCE && dto.keyword in it.title }, dto.pageIndex, SPOT_PAGE)

    suspend fun searchScenicSpot(dto: SearchScenicSpotDto): DataResponse<PageResult<ScenicSpot>> = page(SPOTS.filter {
        dto.keyword in it.title && (dto.source.isEmpty() || it.source == dto.source) &&
            (dto.countryId == 0L || it.countryId == dto.countryId) && (!dto.international || it.countryId != CHINA_ID)
    }, dto.pageIndex, SPOT_PAGE)

    /**
     * Fresh objects (VIDEOS makes them on each read), so a caller may change them. The server's video table is far larger than this one (the player asks
     * for a random page of up to 10000 as related videos), so a page past the end starts over from the first.
     */
    suspend fun searchVideo(dto: SearchVideoDto): DataResponse<PageResult<VideoSourceVO>> {
        TdtServerInstance.waitingForServerStarted() // the videos' URLs name its port
        return VIDEOS.filter { dto.keyword in it.title }.let {
            page(it, if (it.isEmpty()) 0 else dto.pageIndex % ((it.size + dto.pageSize - 1) / dto.pageSize), dto.pageSize)
        }
    }

    private fun <T> page(all: List<T>, index: Int, size: Int) = DataResponse.ok(
        PageResult(all.drop(index * size).take(size).toMutableList(), all.size.toLong(), (index + 1) * size >= all.size)
    )

    private companion object {
        const val SPOT_PAGE = 10
    }
}
