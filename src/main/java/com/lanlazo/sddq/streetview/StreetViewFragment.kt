/*
 * Shows three two-column grids, gn, gw and vr, each holding at most two items fetched from
 * MapVRApi when the view is created. onViewCreated gives each RecyclerView its own
 * StreetViewAdapter and sends item taps through ensureFragmentVipHint before
 * panoramaUtils.openScenicSpot opens the item. It also points each more button at one shared
 * navigation action that carries a type argument. The three fetches run as separate coroutines, so
 * their lists can arrive in any order. A UserInfoChanged event on the main thread pushes the
 * current isVip() result into all three adapters and redraws them.
 */
package com.lanlazo.sddq.streetview

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.solneto.xbqsdk.util.registerEventBus
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.databinding.FragmentStreetviewBinding
import com.lanlazo.sddq.vip.ensureFragmentVipHint
import com.lanlazo.sddq.vip.isVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.viewBinding

@AndroidEntryPoint
class StreetViewFragment : Hilt_StreetViewFragment(0) {
    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Inject
    lateinit var mapVRApi: MapVRApi

    val binding by viewBinding(FragmentStreetviewBinding::bind)

    /**
     * Each grid has its own adapter, so the vip flag, list and click listener are kept per
     * section. The lazy delegate builds each adapter on first access, which happens in
     * onViewCreated.
     */
    val adapterGn by lazy { StreetViewAdapter() }
    val adapterGw by lazy { StreetViewAdapter() }
    val adapterVr by lazy { StreetViewAdapter() }

    override fun onResume() {
        super.onResume()
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            // Padding the top layout by the status bar height keeps its content below the
            // transparent status bar. This runs again on every resume.
            binding.layoutTop.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            // init() applies the transparent bar and dark font settings chained above. Without it,
            // those settings are never applied to the window.
            init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Only the vip flag changes here. notifyDataSetChanged then rebinds every visible row so
        // each one picks up the new flag.
        adapterGn.vip = isVip()
        adapterGn.notifyDataSetChanged()
        adapterGw.vip = isVip()
        adapterGw.notifyDataSetChanged()
        adapterVr.vip = isVip()
        adapterVr.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From this point on, this fragment receives UserInfoChanged events in onUserInfoChanged.
        registerEventBus(this)
        binding.rvGn.run {
            adapter = adapterGn
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpaceDecoration(2, 16f, 0f, 0f, 16f, 16f))
        }
        adapterGn.setOnItemClickListener { _, _, position ->
            adapterGn.getItem(position).also {
                // The item's own isVip value is passed as flag, and openScenicSpot is handed over
                // as the block. Opening the panorama therefore goes through ensureFragmentVipHint
                // instead of running directly.
                ensureFragmentVipHint("streetFragment_gn", flag = it.isVip) {
                    panoramaUtils.openScenicSpot(it)
                }
            }
        }

        binding.rvGw.run {
            adapter = adapterGw
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpaceDecoration(2, 16f, 0f, 0f, 16f, 16f))
        }
        adapterGw.setOnItemClickListener { _, _, position ->
            adapterGw.getItem(position).also {
                ensureFragmentVipHint("streetFragment_gn", flag = it.isVip) {
                    panoramaUtils.openScenicSpot(it)
                }
            }
        }
        binding.rvVr.run {
            adapter = adapterVr
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpaceDecoration(2, 16f, 0f, 0f, 16f, 16f))
        }
        adapterVr.setOnItemClickListener { _, _, position ->
            adapterVr.getItem(position).also {
                ensureFragmentVipHint("streetFragment_gn", flag = it.isVip) {
                    panoramaUtils.openScenicSpot(it)
                }
            }
        }

        binding.btnMoreGn.setOnClickListener {
            // All three more buttons use the same action, and only the "type" value (gn, gw or vr)
            // tells them apart.
            it.findNavController().navigate(R.id.action_streetFragment_to_more, bundleOf("type" to "gn"))
        }
        binding.btnMoreGw.setOnClickListener {
            it.findNavController().navigate(R.id.action_streetFragment_to_more, bundleOf("type" to "gw"))
        }
        binding.btnMoreVr.setOnClickListener {
            it.findNavController().navigate(R.id.action_streetFragment_to_more, bundleOf("type" to "vr"))
        }

        // gn
        launchCoroutine(this) {
            val dto = SearchDomesticStreetviewDto(0, "")
            mapVRApi.searchDomesticStreetview(dto).also {
                if (it.success()) {
                    // take(2) keeps at most the first two entries, so a list with one entry shows
                    // one and an empty list leaves the grid empty.
                    adapterGn.setList(it.data!!.content.take(2))
                } else {
                    // On failure the adapter keeps its current list, and only the response's
                    // message is shown as a short toast.
                    ToastUtils.showShort(it.message)
                }

            }
        }

        // vr
        launchCoroutine(this) {
            // This request differs from the gw request below only in its third argument and in its
            // seventh argument being false.
            val dto = SearchScenicSpotDto(0, "", "720yun", 0L, 0L, false, false, null)
            mapVRApi.searchScenicSpot(dto).also {
                if (it.success()) {
                    adapterVr.setList(it.data!!.content.take(2))
                } else {
                    ToastUtils.showShort(it.message)
                }

            }
        }

        // gw
        launchCoroutine(this) {
            // This request has the same shape as the vr one, but with an empty third argument and
            // the seventh argument set to true.
            val dto = SearchScenicSpotDto(0, "", "", 0L, 0L, false, true, null)
            mapVRApi.searchScenicSpot(dto).also {
                if (it.success()) {
                    adapterGw.setList(it.data!!.content.take(2))
                } else {
                    ToastUtils.showShort(it.message)
                }

            }
        }

    }

}
