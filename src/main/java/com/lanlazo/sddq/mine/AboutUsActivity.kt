package com.lanlazo.sddq.mine

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import unnamed.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.lanlazo.sddq.databinding.ActivityAboutusBinding
import unnamed.ActivityClickListener
import unnamed.AppMetaHelper
import unnamed.ContactHelper
import unnamed.LoginState
import unnamed.StatusBarHelper
import unnamed.ViewClickHelper

class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutusBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState); ImmersionBar.m(this).apply {
            k()
            j(false)
            // Top padding equals the status bar height, so the content starts below the bar.
            binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            e()
        }
        binding.backButton.setOnClickListener(ActivityClickListener(this, 8))
        binding.imgShareIcon.setImageResource(AppUtils.a())
        binding.appNameText.text = AppUtils.b()
        binding.versionText.text = "V${AppUtils.f()}"
        // The support email is built from the "QQ" contact plus "@qq.com"; the contact value is
        // used as the mailbox name.
        binding.emailText.text = "客服邮箱： ${ContactHelper.getContact("QQ")}@qq.com"
        binding.appBeianNoText.text="备案号： ${AppMetaHelper.getMetaData(this, "BEIAN_NO")}"
        // Shown only when the channel is exactly "oppo" and the flag is on; any other or missing
        // channel hides it.
        binding.tvMapDesc.visibility = if (
            AppMetaHelper.getChannel(this) == "oppo"&& LoginState.isMapDescEnabled()){ View.VISIBLE } else { View.GONE }

        // Tapping the app icon opens DevInfoActivity.
        ViewClickHelper.setOnClick(binding.imgShareIcon) { ActivityUtils.b(DevInfoActivity::class.java) }
    }
}
