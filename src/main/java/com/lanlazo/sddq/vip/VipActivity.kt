/*
 * Shows the VIP products in a three-column grid and starts payment for the selected one. onCreate
 * inflates the layout and sets up the status bar. It then wires grid selection, the two pay
 * buttons and the agreement link, and picks which pay buttons are visible from login config. Last,
 * it loads the product list into the adapter in a coroutine. Both pay buttons read
 * adapter.selectedPosition and pass the where source to the base class's pay.
 */
package com.lanlazo.sddq.vip

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.lanlazo.sddq.databinding.ActivityVipBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginState
import unnamed.onClick

/**
 * VIP页面
 */
@AndroidEntryPoint
class VipActivity : XbqBaseVipActivity() {

    lateinit var binding: ActivityVipBinding
    val adapter: VipAdapter by lazy { VipAdapter() }

    // 来源，默认为nowhere
    private val where: String by lazy {
        // Falls back to "nowhere" when the launching intent has no "where" extra; this value is
        // passed to every pay call.
        intent.getStringExtra("where") ?: "nowhere"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColorInt(Color.parseColor("#292835"))
        immersionBar.statusBarDarkFont(false)
        // 顶部留出状态栏高度
        binding.root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        immersionBar.init()

        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(this@VipActivity, 3)
            adapter = this@VipActivity.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            // Rebinds every item so that both the previous and the new selection redraw their
            // colors and checked state.
            adapter.notifyDataSetChanged()
        }

        binding.btAliyPay.onClick {
            // With an empty list there is no product, so a toast is shown instead of paying.
            // Otherwise the current selectedPosition, 0 by default, picks the product.
            var vo: ProductVO? = if (adapter.itemCount > 0) {
                adapter.getItem(adapter.selectedPosition)
            } else {
                null
            }
            if (vo == null) {
                ToastUtils.showShort("请选择商品")
                return@onClick
            }
            pay(where, vo, PayTypeEnum.ALIPAY_APP)
        }

        binding.btWechatPay.onClick {
            val vo: ProductVO? = if (adapter.itemCount > 0) {
                adapter.getItem(adapter.selectedPosition)
            } else {
                null
            }
            if (vo == null) {
                ToastUtils.showShort("请选择商品")
                return@onClick
            }
            pay(where, vo, PayTypeEnum.WXPAY_APP)
        }

        binding.tvVipAgreement.onClick {
            startActivity(XbqSdk.vipAgreementIntent.invoke(this).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        val isWxEnabled = LoginState.getConfig(SysConfigEnum.WX_APPID).length > 0
        // WeChat counts as enabled only when a WeChat app id is configured; Alipay is enabled
        // unless the DISABLE_ALIPAY flag is set.
        val isAlipayEnabled = !LoginState.getFlag(SysConfigEnum.DISABLE_ALIPAY)
        binding.btWechatPay.isVisible = isWxEnabled
        // Alipay stays visible whenever WeChat is hidden, so at least one pay button always shows;
        // for example, with no WeChat app id and Alipay disabled, Alipay is still shown.
        binding.btAliyPay.isVisible = isAlipayEnabled || !isWxEnabled

        launchCoroutine(this) {
            // Requests products for the base activity's featureName, or MAP_VR when it is null. On
            // failure the response message is toasted and the list stays empty.
            val response = commonApi.fetchProducts(
                ProductListDto(featureName ?: "MAP_VR")
            )
            if (response.success()) {
                adapter.setList(response.data)
            } else {
                ToastUtils.showShort(response.message)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
