/*
 * Plays the video passed in the intent and shows a two-column grid of other videos beneath it.
 * Tapping an item passes it through `ensureActivityVip`, and only if that allows it does the item
 * replace the current video. The grid comes from a `mapVRApi.searchVideo` call whose seed depends
 * only on the package name and the first video's URL, so the same video always requests the same
 * seed. Each `playVideo` call releases the previous player and orientation listener before
 * building new ones, and `onDestroy` releases them again. EventBus is registered in `onCreate` and
 * unregistered in `onDestroy`, and user-info changes refresh the adapter's VIP state in between.
 */
package com.lanlazo.sddq.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.util.coroutine.launch
import com.lanlazo.sddq.databinding.ActivityLivePlayerBinding
import com.lanlazo.sddq.vip.ensureActivityVip
import com.lanlazo.sddq.vip.isVip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LivePlayerActivity : Hilt_LivePlayerActivity<ActivityLivePlayerBinding>() {
    /**
     * `KEY_VIDEO` names both the incoming video extra and the extra sent to the full-screen
     * activity; `KEY_SLOT` is only handed to `ensureActivityVip`.
     */
    companion object {
        const val KEY_VIDEO = "video"
        const val KEY_SLOT = "livefragment"
    }

    @Inject
    lateinit var mapVRApi: MapVRApi

    /**
     * Replaced on every `playVideo` call, and the old instance's listener is released first; it
     * stays null until the first video starts.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * The `!!` makes the first access throw if the activity was started without a `KEY_VIDEO`
     * extra; that first access happens in `onCreate`, when the title is set.
     */
    private val videoSource by lazy { intent.getParcelableExtra<VideoSourceVO>(KEY_VIDEO)!! }
    private val adapter by lazy { LiveAdapter() }

    /**
     * Used by both the header back button and the player's own back button; player callbacks are
     * cleared before the default back handling runs.
     */
    override fun onBackPressed() {
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        // The status bar is made transparent, so the placeholder is padded by its height to keep
        // the content below it.
        binding.statusPlaceHolder.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.tvTitle.text = videoSource.title
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(2, 12f, 0f, 16f, 16f, 16f)
        )
        binding.recyclerView.adapter = adapter
        adapter.run {
            setOnItemClickListener { adapter, v, position -> onItemClick(adapter, v, position) }
        }

        launch {
            // 随机一个种子
            val keyword = packageName + "_" + videoSource.videoUrl
            val hash = keyword.hashCode()
            // `nextInt(10000)` already returns 0..9999, so the seed stays in that range and is
            // fixed for a given package name and URL.
            val seed = Math.abs(Random(hash).nextInt(10000))
            val response = mapVRApi.searchVideo(
                SearchVideoDto(seed, 4, "", "")
            )
            if (response.success()) {
                // `data` is assumed non-null on success, and every returned item is flagged VIP,
                // so any tap in the grid goes through the VIP check with `flag = true`.
                response.data!!.content.forEach { it.isVip = true }
                adapter.setList(response.data!!.content)
            } else {
                // On failure the grid stays empty and only the message is shown.
                ToastUtils.showShort(response.message)
            }
        }
        // Playback starts at once and does not wait for the list request.
        playVideo(videoSource)
    }

    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        binding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onUserInfoChanged(event: UserInfoChanged) {
        // `isVip()` is read again on each event, and every row is redrawn because any item's VIP
        // display can change.
        adapter.vipUser = isVip()
        adapter.notifyDataSetChanged()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Reads through `this.adapter` because the `adapter` parameter shadows the field.
        val vo = this.adapter.getItem(position)
        ensureActivityVip(KEY_SLOT, flag = vo.isVip) {
            // Runs only if `ensureActivityVip` invokes the block, so the title changes only
            // together with the video.
            playVideo(vo)
            binding.tvTitle.text = vo.title
        }
    }

    private fun playVideo(vo: VideoSourceVO) {
        // Releasing first keeps one video playing at a time when switching items.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
        binding.videoPlayer.setUp(vo.videoUrl, false, vo.title)
        val thumbImageView = ImageView(this)
        thumbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(vo.thumbUrl).into(thumbImageView)
        binding.videoPlayer.thumbImageView = thumbImageView
        //增加title
        binding.videoPlayer.titleTextView.visibility = View.VISIBLE
        //设置返回键
        binding.videoPlayer.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        //设置全屏按键功能
        binding.videoPlayer.fullscreenButton.setOnClickListener { resolveFullBtn(vo) }
        //设置是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(false)
        binding.videoPlayer.backButton.setOnClickListener { onBackPressed() }
        binding.videoPlayer.setNeedOrientationUtils(true)
        binding.videoPlayer.startPlayLogic()
    }

    /**
     * The cast picks the `Serializable` overload of `putExtra` rather than the `Parcelable` one.
     */
    private fun resolveFullBtn(vo: VideoSourceVO) =
        startActivity(Intent(this, LiveFullPlayerActivity::class.java).putExtra(KEY_VIDEO, vo as java.io.Serializable))
}
