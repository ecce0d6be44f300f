/*
 * Shows a two-column grid of countries from MapVRApi and returns the tapped one to the caller as
 * an activity result. The list is loaded once, in a coroutine started from onCreate. On success,
 * the adapter data is replaced with every country except the one whose id is stored under
 * mapvr_china_id. On failure, the response message is shown as a toast. The back button finishes
 * without setting a result.
 */
package com.lanlazo.sddq.streetview

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.lanlazo.sddq.databinding.ActivityCountryBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginState
import javax.inject.Inject

@AndroidEntryPoint
class CountryActivity : Hilt_CountryActivity<ActivityCountryBinding>() {

    @Inject
    lateinit var mapVRApi: MapVRApi

    private val countryAdapter by lazy {
        BigCountryAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
            // Padding the root by the status bar height keeps content below the transparent status
            // bar.
            binding.rootView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        binding.countryRecyclerView.apply {
            adapter = countryAdapter
        }
        binding.countryRecyclerView.layoutManager = GridLayoutManager(this, 2)
        // The first argument matches the two spans of the GridLayoutManager above.
        val itemDecoration = GridSpaceDecoration(2, 16f, 0f, 16f, 16f, 16f)
        binding.countryRecyclerView.addItemDecoration(itemDecoration)
        countryAdapter.setOnItemClickListener { adapter, _, position ->
            val country = adapter.getItemOrNull(position) as? Country ?: return@setOnItemClickListener
            // Callers read the Country from the extra keyed by RESULT_VALUE.
            setResult(RESULT_OK, Intent().putExtra(RESULT_VALUE, country))
            finish()
        }
        launchCoroutine(this) {
            val response = mapVRApi.getCountryList(BaseDto())
            if (response.success()) {
                val countryList = response.data!!
                // Falls back to id 1 when nothing is stored; the stored value must be numeric,
                // since toLong is applied to it.
                val chinaId = LoginState.getString("mapvr_china_id", 1L.toString()).toLong()
                // 列表中排除中国
                countryAdapter.setNewData(countryList.filterTo(ArrayList()) { it.id != chinaId })
            } else {
                ToastUtils.showShort(response.message)
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val RESULT_VALUE = "country"
    }
}
