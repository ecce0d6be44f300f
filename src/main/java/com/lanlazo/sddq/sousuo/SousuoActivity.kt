/*
 * Lets the user search for places by keyword and lists the PoiBean results, either opening a
 * detail screen for a tapped result or returning it to the caller. search() starts a new query at
 * the first page, while load-more raises the page number; both go through loadData, which cancels
 * any running load and calls searchData. searchData blocks forbidden keywords and, in global mode,
 * reuses the last global result for a repeated keyword. Global mode also turns off load-more and
 * checks membership before non-empty results are shown.
 */
package com.lanlazo.sddq.sousuo

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.BaiduSearch
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.solneto.xbqsdk.util.coroutine.withIo
import com.lanlazo.sddq.databinding.ActivitySousuoBinding
import com.lanlazo.sddq.vip.ensureActivityVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import unnamed.LoginState
import unnamed.onClick
import unnamed.textOf

// Forbidden search words, read once from the remote config and cached
private var forbiddenSearchWords: Set<String>? = null

@AndroidEntryPoint
class SousuoActivity : Hilt_SousuoActivity<ActivitySousuoBinding>(

) {

    /**
     * Defaults to 200 when the caller passes no "type"; only the value 100 makes a tapped item go
     * back to the caller as a result.
     */
    private val searchType: Int by lazy {
        intent.getIntExtra("type", 200)
    }

    private val adapter: SousuoAdapter by lazy {
        SousuoAdapter()
    }

    private val worldSearchDisabled = LoginState.getBoolean("mapvr_disable_world_search", false)

    @Inject
    lateinit var baiduSearch: BaiduSearch

    /**
     * Set by the switch row; it decides whether searches are global, whether load-more is offered
     * and whether membership is checked.
     */
    private var globalSearch = false
    private var keyword = ""
    /**
     * Zero-based; on FIRST_PAGE searchData shows the wait dialog and loadData replaces the list
     * instead of appending to it.
     */
    private var page = FIRST_PAGE
    /**
     * Keyword and results of the latest global search, so searching the same word twice in global
     * mode calls the service once.
     */
    private var lastSearch: Pair<String, List<PoiBean>>? = null

    private var waitDialog: WaitDialog? = null

    private var loadJob: Job? = null

    companion object {
        private const val FIRST_PAGE = 0
    }

    private suspend fun searchData(): List<PoiBean> {
        // A load cancelled inside withIo never reaches the dismiss below, so any dialog it left
        // open is closed here first.
        waitDialog?.doDismiss()
        if (page == FIRST_PAGE) {
            waitDialog = WaitDialog.show("加载中...")
        }

        val data: List<PoiBean> = withIo {
            // Filled on the first search and kept in the top-level variable, so later searches
            // reuse the cached set.
            if (forbiddenSearchWords == null) {
                val words = LoginState.getString("mapvr_forbbiden_search_words", "")
                forbiddenSearchWords = if (words.isEmpty()) {
                    emptySet()
                } else {
                    // Splits on both the ASCII and the full-width comma, e.g. "a,b，c" gives {a, b,
                    // c}.
                    words.split(",", "，").toSet()
                }
            }
            // Only an exact whole-keyword match blocks, so "ab" is not blocked by "a".
            if (keyword in forbiddenSearchWords!!)
                emptyList()
            else if (globalSearch && keyword == lastSearch?.first) {
                // The cached list is returned whatever the page number.
                lastSearch!!.second
            } else {
                baiduSearch.search(
                    keyword, page,
                    globalSearch
                ).apply {
                    // Domestic results are never cached, so each domestic page is a fresh request.
                    if (globalSearch) {
                        lastSearch = keyword to this
                    }
                }
            }
        }

        waitDialog?.doDismiss()
        waitDialog = null

        return data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            transparentStatusBar()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llSwitch.setOnClickListener {
            // Switching mode does not rerun the current search.
            switchSearchMode(!globalSearch)
        }
        binding.tvSearch.onClick {
            search()
        }

        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_sousuo)!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val poi = adapter.getItem(position)
            // Any type other than 100 opens the detail screen and keeps this screen open; 100
            // hands the type and POI back to the caller.
            if (searchType != 100) return@setOnItemClickListener startActivity(Intent(this, AddressInfoActivity::class.java).putExtra("poi", poi))
            setResult(RESULT_OK, Intent().putExtra("type", searchType).putExtra("poi", poi))
            finish()
        }

        // Pull-to-refresh is off; this list only grows through load-more.
        binding.refreshLayout.setEnableRefresh(false)

        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before loading, so the next request asks for the following page.
            page++
            loadData()
        }

        binding.etKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etKeyword)
    }

    private fun search() {
        keyword = binding.etKeyword.textOf
        if (keyword.isEmpty()) {
            ToastUtils.showShort(R.string.pls_type_keyword)
        } else {
            KeyboardUtils.hideSoftInput(this)
            page = FIRST_PAGE
            loadData()
        }
    }

    private fun switchSearchMode(global: Boolean) {
        globalSearch = global
        binding.ivSwitch.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_rotate))
        binding.tvSwitch.setText(if (globalSearch) "全球" else "国内")
    }

    private fun loadData() {
        // A newer search or page replaces a load still running, so its late result is dropped.
        loadJob?.cancel()
        loadJob = launchInLifecycle(this) {
            val data = searchData()
            // Set only after a load, so the list shows no empty placeholder before the first
            // search.
            adapter.setEmptyView(R.layout.sousuo_empty)
            binding.refreshLayout.finishLoadMore()
            // Global results arrive as one batch, so load-more is turned off for them.
            binding.refreshLayout.setEnableLoadMore(!globalSearch)
            // Only a non-empty global search result needs membership
            val needVip = globalSearch && data.isNotEmpty()
            if (needVip && !LoginState.hasFeature("MAP_VR")) {
                ToastUtils.showShort("全球搜索功能仅供会员使用！")
            }

            ensureActivityVip("search",
                "全球搜索功能仅供会员使用！", needVip) {
                // The first page replaces the list and later pages are appended to it.
                if (page == FIRST_PAGE) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }
        }
    }
}
