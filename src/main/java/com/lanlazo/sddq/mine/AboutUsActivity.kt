/*
 * Fills an about screen with the app's icon, name, version, a support email and a registration
 * number read from metadata key BEIAN_NO, all under a transparent status bar with light text. The
 * map description shows only on the oppo channel when LoginState allows it, and tapping the icon
 * opens the developer info screen.
 */
package com.lanlazo.sddq.mine

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.lanlazo.sddq.databinding.ActivityAboutusBinding
import unnamed.ActivityClickListener
import unnamed.AppMetaHelper
import unnamed.ContactHelper
import unnamed.getChannel
import unnamed.LoginState
import unnamed.onClick

class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutusBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState); ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            // Padding the root by the status bar height keeps the content from drawing under the
            // now transparent bar.
            binding.rootView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
        binding.backButton.setOnClickListener(ActivityClickListener(this, 8))
        binding.shareIconImage.setImageResource(AppUtils.getAppIconId())
        binding.appNameText.text = AppUtils.getAppName()
        binding.versionText.text = "V${AppUtils.getAppVersionName()}"
        binding.emailText.text = "客服邮箱： ${ContactHelper.getContact("QQ")}@qq.com"
        binding.appBeianNoText.text="备案号： ${AppMetaHelper.getMetaData(this, "BEIAN_NO")}"
        binding.mapDescText.visibility = if (
            getChannel(this) == "oppo"&& LoginState.isMapDescEnabled()){ View.VISIBLE } else { View.GONE }

        binding.shareIconImage.onClick { ActivityUtils.startActivity(DevInfoActivity::class.java) }
    }
}
