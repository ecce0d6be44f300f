/*
 * Shows a two-column grid of live videos, fetched page by page from MapVRApi and filtered by an
 * optional search keyword. page and keyword are shared state: search and clear reset page to 0,
 * while load-more increments it, and each then calls loadData. Results are shuffled with a
 * per-device seed before being shown. Item clicks open LivePlayerActivity behind a VIP check, and
 * a user-info event redraws the VIP badges.
 */
package com.lanlazo.sddq.live

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.solneto.xbqsdk.util.registerEventBus
import com.lanlazo.sddq.streetview.SearchDialog
import com.lanlazo.sddq.vip.ensureFragmentVipHint
import com.lanlazo.sddq.vip.isVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginState
import unnamed.isApproved
import unnamed.viewBinding
import com.lanlazo.sddq.databinding.FragmentLiveBinding

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment(0) {
    private val binding by viewBinding(FragmentLiveBinding::bind)
    private val adapter by lazy { LiveAdapter() }

    @Inject
    lateinit var mapVRApi: MapVRApi

    private var page = 0
    private var keyword = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // The adapter caches the VIP state, so the state is read again here and every cell is
        // rebound.
        adapter.vipUser = LoginState.isVip()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        // Padding equal to the status bar height keeps the content below the transparent bar.
        binding.statusPlaceHolder.setPadding(
            0,
            BarUtils.getStatusBarHeight(), 0, 0
        )
        bar.init()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                2,
                8f,
                8f,
                16f,
                16f,
                16f
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val videoSource = adapter.getItem(position)
            // Opening the player is passed to ensureFragmentVipHint as a block, with the item's
            // isVip as its flag.
            ensureFragmentVipHint("livefragment", flag = videoSource.isVip) {
                ActivityUtils.startActivity(bundleOf("video" to videoSource), LivePlayerActivity::class.java)
            }
        }
        binding.listRefreshHolder.apply {
            setEnableRefresh(false)
            // Pull-to-refresh is off, so paging happens only through load-more.
            setOnLoadMoreListener { page++; loadData() }
        }
        binding.btnSearch.setOnClickListener { showSearchDialog() }
        binding.searchClear.setOnClickListener {
            binding.keywordPanel.visibility = View.GONE
            keyword = ""
            page = 0
            loadData()
        }
        loadData()


        // When isApproved holds, search is hidden, so keyword stays empty and only the unfiltered
        // list appears.
        if (requireContext().isApproved()) {
            binding.btnSearch.visibility = View.GONE
            binding.keywordPanel.visibility = View.GONE
        }

    }

    private fun showSearchDialog() {
        SearchDialog().apply {
            onSearch = {
                this@LiveFragment.binding.keywordPanel.visibility = View.VISIBLE
                this@LiveFragment.binding.keywordText.text = it
                page = 0
                keyword = it
                loadData()
            }
        }.show(childFragmentManager, "search")
    }

    private fun loadData() {
        launchCoroutine {
            val dto = SearchVideoDto(page, 20, keyword, "")
            val resp = mapVRApi.searchVideo(dto)
            if (resp.success()) {
                // Shuffle the results with a fixed seed
                val deviceId = DeviceUtils.getAndroidID()
                // The seed is the hash of the Android ID, so one device always gets the same
                // order. Because the Random is rebuilt on each call, every page of the same length
                // is permuted the same way.
                val random = Random(deviceId.hashCode())
                val randomContent = resp.data!!.content.apply {
                    // This is a Fisher-Yates shuffle done in place on the response list, with i
                    // walking from the last index down to 1.
                    for (i in lastIndex downTo 1) {
                        val j = random.nextInt(i + 1)
                        // set returns the old value at i, so this line swaps the two slots. For
                        // [a, b, c] with i = 2 and j = 0, set(2, a) returns c, which is stored at
                        // 0, giving [c, b, a].
                        this[j] = set(i, this[j])
                    }
                }
                // Page 0 replaces the list, and later pages append to it.
                if (page == 0) {
                    adapter.setList(randomContent)
                } else {
                    adapter.addData(randomContent)
                }
            } else ToastUtils.showShort(resp.message)
            // This line is reached on both branches, so the load-more indicator also stops after a
            // failed response.
            binding.listRefreshHolder.finishLoadMore()
        }
    }
}
