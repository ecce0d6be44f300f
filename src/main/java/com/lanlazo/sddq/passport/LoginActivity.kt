/*
 * Reads a user name and password, checks them, and logs in through the injected UserRepository. On
 * success it sets RESULT_OK and finishes, so the screen that started it learns that the user is
 * signed in. Login goes ahead only with the privacy box ticked. When the box is unticked,
 * PrivacyDialog.show receives a block that ticks the box and then runs the same login. The
 * register link starts RegisterActivity for a result and passes a RESULT_OK from it straight on. A
 * KeyboardFocusManager is attached as a lifecycle observer, and the user name field is focused
 * shortly after creation.
 */
package com.lanlazo.sddq.passport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.KeyboardFocusManager
import com.solneto.xbqsdk.util.coroutine.coroutines
import com.lanlazo.sddq.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityResultHelper
import unnamed.PrivacyDialog
import unnamed.UserRepository
import kotlinx.coroutines.delay
import unnamed.onClick
import unnamed.textOf

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏背景处理
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)

        val top = ImmersionBar.getStatusBarHeight(this)
        // Pads the root by the status bar height so the form does not sit under the transparent
        // bar.
        binding.root.setPadding(0, top, 0, 0)
        immersionBar.init()

        KeyboardFocusManager(this).apply {
            lifecycle.addObserver(this)
        }

        //****************************************************************************************** 用户协议相关、注册

        binding.privacyText.onClick {
            startActivity(XbqSdk.privacyIntent.invoke(this))
        }

        binding.userAgreementText.onClick {
            startActivity(XbqSdk.userAgreementIntent.invoke(this))
        }

        binding.gotoRegisterText.onClick {
            // A successful register also logs in, so this screen then finishes with RESULT_OK;
            // going back from RegisterActivity returns here.
            ActivityResultHelper.startForResult(
                supportFragmentManager,
                Intent(this, RegisterActivity::class.java)
            ) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        //****************************************************************************************** 登录
        binding.loginButton.onClick {
            val userName = binding.userNameEdit.textOf
            val password = binding.passwordEdit.textOf
            // Branches are tried from top to bottom and only the first true one runs. With both
            // fields empty, only the user name toast appears. A login call is reached only when
            // both fields are non-empty.
            when {
                userName.isEmpty() -> ToastUtils.showShort(R.string.user_name_cannot_empty)

                password.isEmpty() -> ToastUtils.showShort(R.string.password_cannot_empty)

                // When the box is already ticked, login starts at once and no dialog is shown.
                binding.readPrivacyCheckBox.isChecked -> {
                    coroutines {
                        userRepository.login(userName, password)
                            .run {
                                if (success()) {
                                    // The result is set before finish() so the caller receives
                                    // RESULT_OK. finish() does not stop this block, so the success
                                    // toast after it still shows.
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                    ToastUtils.showShort(R.string.login_success)
                                } else {
                                    // On failure the screen stays open and shows the message from
                                    // the login result.
                                    ToastUtils.showShort(message)
                                }
                            }
                    }
                }

                else -> {
                    // This block repeats the ticked-box branch above after ticking the box, so any
                    // change to the success or failure handling has to be made in both places.
                    PrivacyDialog.show {
                        binding.readPrivacyCheckBox.isChecked = true

                        coroutines {
                            userRepository.login(userName, password)
                                .run {
                                    if (success()) {
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                        ToastUtils.showShort(R.string.login_success)
                                    } else {
                                        ToastUtils.showShort(message)
                                    }
                                }
                        }
                    }
                }
            }
        }

        coroutines {
            // Focus is requested from a coroutine after a 100 ms wait, not directly inside
            // onCreate.
            delay(100)
            binding.userNameEdit.requestFocus()
        }
    }
}
