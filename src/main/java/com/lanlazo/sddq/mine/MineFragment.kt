/*
 * Shows the account page and keeps its views in step with LoginState through updateLoginState.
 * That method runs when the view is created, in the callbacks of ensureLogin and
 * ensureFragmentVip, after a successful account deletion, and on each UserInfoChanged event from
 * the event bus registered in onViewCreated. The other buttons open the sharing, about, feedback,
 * policy and personal data screens. Deleting the account collects a password in a dialog and calls
 * the injected UserRepository in a coroutine.
 */
package com.lanlazo.sddq.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.util.registerEventBus
import com.solneto.xbqsdk.util.coroutine.CoroutineHelper
import com.lanlazo.sddq.databinding.FragmentMineBinding
import com.lanlazo.sddq.vip.ensureFragmentVip
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionClickListener
import unnamed.ClickDispatcher
import unnamed.CommonExt
import unnamed.DeleteAccountView
import unnamed.LoginState
import unnamed.UserRepository
import unnamed.onClick
import unnamed.viewBinding

class MineFragment : Hilt_MineFragment(0) {

    val binding by viewBinding(FragmentMineBinding::bind)

    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        @JvmStatic
        fun MineFragment.handleVipClick() {
            ensureFragmentVip("mine") {
                updateLoginState()
            }
        }
    }

    fun updateLoginState() {
        if (LoginState.isLoggedIn()) {
            // The name comes from login JSON stored in preferences. A missing entry or a null
            // userName leaves the text empty instead of showing null.
            binding.tvUserName.text = SPUtils.getInstance(LoginState.spName).getString(LoginState.loginInfoKey, null)
                ?.let { GsonUtils.fromJson(it, LoginVO::class.java) }?.userName ?: ""
            binding.imgUserAvatar.setImageResource(if (LoginState.hasFeature("MAP_VR")) R.drawable.mine_vip_user else R.drawable.mine_normal_user)
        } else {
            binding.tvUserName.setText(R.string.click_login)
            binding.imgUserAvatar.setImageResource(R.drawable.mine_not_login)
        }
        // The buy button needs VIP sales enabled and no MAP_VR feature, so a user who already has
        // MAP_VR never sees it, logged in or not.
        binding.imgBuyVip.visibility = if (LoginState.isVipEnabled() && !LoginState.hasFeature("MAP_VR")) View.VISIBLE
        else View.GONE
        binding.passportPanel.visibility = if (LoginState.isLoggedIn()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the transparent bar with dark text is set
        // again whenever the fragment comes back to the front.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            binding.contentLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    /**
     * The event is delivered on the main thread because updateLoginState writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        updateLoginState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus(this)
        updateLoginState()
        binding.userPanel.onClick {
            CommonExt.ensureLogin(this@MineFragment) {
                updateLoginState()
            }
        }
        binding.imgBuyVip.setOnClickListener(ClickDispatcher(this,10))
        binding.btnLogout.setOnClickListener(ActionClickListener(this,9))
        binding.btnDeleteAccount.onClick {
            // The dialog asks for the password and hands it back to delete the account
            CustomDialog.build(DeleteAccountView { dialog: CustomDialog?, password: String ->
                CoroutineHelper.launch(this@MineFragment) {
                    val result = userRepository.deleteAccount(password)
                    // On success the views refresh before the dialog closes. On failure the dialog
                    // stays open and shows the result message, so the password can be tried again.
                    if (result.success()) {
                        updateLoginState()
                        dialog?.dismiss()
                        ToastUtils.showShort("注销成功！")
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            })
                .setCancelable(false)
                .setWidth(SizeUtils.dp2px(300f))
                .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor))
                .show(requireActivity())
        }
        binding.btnShareApp.onClick { ActivityUtils.startActivity(ShareAppActivity::class.java) }
        binding.btnAboutus.onClick { ActivityUtils.startActivity(AboutUsActivity::class.java) }
        binding.btnPrivacy.onClick {
            XbqSdk.showPrivacyPolicy(requireContext())
        }
        binding.btnUserAgreement.onClick {
            XbqSdk.showUserAgreement(requireContext())
        }
        binding.btnCollectPersonal.onClick {
            requireContext().apply {
                // Assigning flags overwrites any flags already set on the returned intent, leaving
                // only FLAG_ACTIVITY_NEW_TASK.
                startActivity(XbqSdk.collectPersonalInfoIntent(this).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            }
        }
        binding.btnOtherSdk.onClick {
            requireContext().apply {
                startActivity(XbqSdk.otherSdkIntent(this).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            }
        }
        binding.btnFeedback.onClick { ActivityUtils.startActivity(XbqFeedbackActivity::class.java) }
        
    }
}
