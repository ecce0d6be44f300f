/*
 * Reads a user name, a password and its confirmation, checks them in order, and registers through
 * the injected UserRepository. On success it sets RESULT_OK and finishes, and LoginActivity reads
 * that result to finish as well. Registration goes ahead only with the privacy box ticked. When
 * the box is unticked, PrivacyDialog.show receives a block that ticks the box and then registers.
 * The login link finishes without setting a result. A KeyboardFocusManager is attached as a
 * lifecycle observer, and the user name field is focused shortly after creation.
 */
package com.lanlazo.sddq.passport

import android.app.Activity
import android.os.Bundle
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.KeyboardFocusManager
import com.solneto.xbqsdk.util.coroutine.coroutines
import com.lanlazo.sddq.databinding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PrivacyDialog
import unnamed.UserRepository
import kotlinx.coroutines.delay
import unnamed.onClick
import unnamed.textOf

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {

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

        //****************************************************************************************** 用户协议相关

        binding.privacyText.onClick {
            startActivity(XbqSdk.privacyIntent.invoke(this))
        }

        binding.userAgreementText.onClick {
            startActivity(XbqSdk.userAgreementIntent.invoke(this))
        }

        binding.gotoLoginText.setOnClickListener {
            // No setResult is called here, so the result stays at its default and a LoginActivity
            // that started this screen stays open.
            finish()
        }

        //****************************************************************************************** 注册
        binding.registerButton.onClick {
            val userName = binding.userNameEdit.textOf
            val password = binding.passwordEdit.textOf
            val confirmPassword = binding.passwordConfirmEdit.textOf

            // Only the first true branch runs. For example, name "a", password "x" and
            // confirmation "y" show the mismatch toast and never call register, whether or not the
            // box is ticked.
            when {
                userName.isEmpty() -> ToastUtils.showShort(R.string.user_name_cannot_empty)

                password.isEmpty() -> ToastUtils.showShort(R.string.password_cannot_empty)

                // The two strings must match exactly, so "Abc" and "abc" count as different.
                password != confirmPassword -> ToastUtils.showShort(R.string.password_is_not_same)

                // When the box is already ticked, registration starts at once and no dialog is
                // shown.
                binding.readPrivacyCheckBox.isChecked -> {
                    coroutines {
                        userRepository.register(userName, password)
                            .run {
                                if (success()) {
                                    // The result is set before finish() so LoginActivity receives
                                    // RESULT_OK and closes too. finish() does not stop this block,
                                    // so the toast after it still shows.
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                    ToastUtils.showShort(R.string.register_and_login_success)
                                } else {
                                    // On failure the screen stays open and shows the message from
                                    // the register result.
                                    ToastUtils.showShort(message)
                                }
                            }
                    }
                }

                else -> {
                    // The dialog block repeats the ticked-box branch, so any change to the success
                    // or failure handling has to be made in both places.
                    PrivacyDialog.show {
                        // Consent given in the dialog ticks the box, then registers.
                        binding.readPrivacyCheckBox.isChecked = true
                        coroutines {
                            userRepository.register(userName, password)
                                .run {
                                    if (success()) {
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                        ToastUtils.showShort(R.string.register_and_login_success)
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
