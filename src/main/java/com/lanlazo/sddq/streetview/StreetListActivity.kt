/*
 * Shows a paged two-column grid of scenic spots in one of three modes taken from the "type" extra,
 * filtered by keyword and, in the "gw" mode, by country. Every filter change (search dialog,
 * country strip, country picker, clear buttons) resets page to FIRST_PAGE and calls loadStreets,
 * while load more increments page first. loadStreets picks the request from type, then replaces or
 * appends the street list depending on page. The street adapter's VIP flag is refreshed by
 * UserInfoChanged events, so the activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.lanlazo.sddq.streetview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.util.coroutine.launchScope
import com.lanlazo.sddq.vip.ensureActivityVip
import com.lanlazo.sddq.vip.isVip
import com.lanlazo.sddq.databinding.ActivityStreetlistBinding
import com.aryhkj.sdsjwxdt.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityResultHelper
import unnamed.onClick

@AndroidEntryPoint
class StreetListActivity : Hilt_StreetListActivity<ActivityStreetlistBinding>() {

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Inject
    lateinit var mapVRApi: MapVRApi

    /**
     * Falls back to "gn" when the extra is absent; any other unknown value still shows the
     * domestic title but makes loadStreets send no request.
     */
    private val type by lazy {
        intent.getStringExtra("type") ?: "gn"
    }

    private val countryAdapter by lazy {
        SmallCountryAdapter()
    }

    private val streetViewAdapter by lazy {
        StreetViewAdapter()
    }

    /**
     * page, keyword and countryId together form the query state that loadStreets reads to build
     * each request.
     */
    @Volatile
    @JvmField var page = FIRST_PAGE
    @Volatile
    @JvmField var keyword = "" // 搜索关键词

    /**
     * Zero means no country filter; only selectCountry sets it to a country's id, and only the
     * "gw" request sends it.
     */
    @Volatile
    var countryId = 0L
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            binding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
        // The country strip applies only to foreign spots, matching the countryId that only the
        // "gw" request uses.
        binding.countryPanel.visibility = if (type == "gw") View.VISIBLE else View.GONE

        binding.tvTitle.text = when (type) {
            "gn" -> "国内景点"
            "gw" -> "国外景点"
            "vr" -> "VR景点"
            else -> "国内景点"
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnSearch.setOnClickListener {
            showSearchDialog()
        }
        // Clearing the country also drops the keyword, so the list returns to the unfiltered first
        // page.
        binding.btnClearCountry.setOnClickListener {
            binding.countryFilterPanel.visibility = View.GONE
            binding.keywordPanel.visibility = View.GONE
            countryId = 0L
            page = FIRST_PAGE
            keyword = ""
            loadStreets()
        }
        binding.btnClearKeyword.setOnClickListener {
            binding.keywordPanel.visibility = View.GONE
            keyword = ""
            page = FIRST_PAGE
            loadStreets()
        }
        // The picker hands back a Country under RESULT_VALUE; with no data or no country the
        // current filter stays as it is.
        binding.btnMoreCountry.onClick {
            val intent = Intent(this, CountryActivity::class.java)
            ActivityResultHelper.startForResult(supportFragmentManager, intent) { _, data ->
                data?.getParcelableExtra<Country>(CountryActivity.RESULT_VALUE)?.let {
                    selectCountry(it)
                }
            }
        }

        binding.countryRecyclerView.adapter = countryAdapter
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.countryRecyclerView.addItemDecoration(LinearSpaceDecoration(0))
        countryAdapter.setOnItemClickListener { _, _, position ->
            selectCountry(countryAdapter.getItem(position))
        }

        binding.streetRecyclerView.adapter = streetViewAdapter
        binding.streetRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.streetRecyclerView.addItemDecoration(GridSpaceDecoration(2, 16f, 0f, 16f, 16f, 16f))
        // Pull-to-refresh is off; the list grows only through load more and restarts only through
        // filter changes.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // Advanced before loading, so loadStreets requests the next page. Every filter change
            // resets it to FIRST_PAGE.
            page++
            loadStreets()
        }
        streetViewAdapter.setOnItemClickListener { adapter, view, position ->
            onStreetItemClick(adapter, view, position)
        }

        // 加载国家
        launchScope(this) {
            // Runs once per onCreate, separate from the street list; on failure the strip stays
            // empty and the server message is shown.
            val response = mapVRApi.getCountryList(BaseDto())
            if (response.success()) {
                countryAdapter.setList(response.data)
            } else {
                ToastUtils.showShort(response.message)
            }
        }

        // 加载景点
        loadStreets()
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Re-reads VIP status and rebinds every row so the badges drawn by StreetViewAdapter
        // follow the user-info change.
        streetViewAdapter.vip = isVip()
        streetViewAdapter.notifyDataSetChanged()
    }

    private fun showSearchDialog() {
        val dlg = SearchDialog()
        dlg.onSearch = { content ->
            binding.keywordPanel.visibility = View.VISIBLE
            binding.tvKeyword.text = content
            page = FIRST_PAGE
            keyword = content
            loadStreets()
        }
        dlg.show(supportFragmentManager, "search")
    }

    /**
     * 点击景点
     */
    private fun onStreetItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = streetViewAdapter.getItem(position)
        // The spot's own isVip flag goes to the gate, and opening the panorama happens only inside
        // its callback.
        ensureActivityVip("streetlistactivity", "", item.isVip) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    /**
     * 选择国家
     */
    private fun selectCountry(country: Country) {
        binding.countryFilterPanel.visibility = View.VISIBLE
        countryId = country.id
        binding.tvCountryName.text = country.name
        // Picking a country keeps the current keyword but restarts paging.
        page = FIRST_PAGE
        loadStreets()
    }

    /**
     * 加载景点
     */
    fun loadStreets() {
        launchScope(this) {
            // "gn" uses the domestic streetview search; "gw" searches scenic spots filtered by
            // countryId; "vr" searches scenic spots with "720yun" as the third argument and no
            // country; any other type yields null.
            val response = when(type) {
                "gn" -> {
                    mapVRApi.searchDomesticStreetview(SearchDomesticStreetviewDto(page, keyword))
                }
                "gw" -> {
                    mapVRApi.searchScenicSpot(SearchScenicSpotDto(page, keyword, "", countryId, 0L, false, true, null))
                }
                "vr" -> {
                    mapVRApi.searchScenicSpot(SearchScenicSpotDto(page, keyword, "720yun", 0L, 0L, false, false, null))
                }
                else -> null
            }
            // A null response skips the list update and finishLoadMore, but the empty view is
            // still set below.
            if (response != null) {
                if (response.success()) {
                    // The first page replaces the list; later pages are appended.
                    if (page == FIRST_PAGE) {
                        streetViewAdapter.setList(response.data!!.content)
                    } else {
                        streetViewAdapter.addData(response.data!!.content)
                    }
                } else {
                    ToastUtils.showShort(response.message)
                    // The failed page is asked for again on the next load more.
                    if (page > FIRST_PAGE) page--
                }
                // Stops the load-more indicator after both success and failure.
                binding.refreshLayout.finishLoadMore()
            }
            // Set after every load, so an empty result shows the sousuo_empty layout.
            streetViewAdapter.setEmptyView(R.layout.sousuo_empty)
        }
    }

    object Launcher {

        /**
         * Passes type as the "type" extra; "gn", "gw" and "vr" are the values this activity
         * handles.
         */
        fun start(type: String) {
            ActivityUtils.startActivity(bundleOf("type" to type), StreetListActivity::class.java)
        }

    }

    companion object {
        /**
         * Pages count from zero, so page 0 replaces the list and any higher page appends to it.
         */
        const val FIRST_PAGE = 0
    }

}
