/*
 * Shows a share screen under a transparent status bar, with a QR code, a share button and a back
 * button. The QR code encodes the configured download URL, or the app name when no URL is
 * configured. The bitmap is kept in a field so that onDestroy can recycle it after the screen
 * closes.
 */
package com.lanlazo.sddq.mine

import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.lanlazo.sddq.databinding.ActivityShareAppBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.QrCodes
import unnamed.ShareUtils
import unnamed.LoginState
import unnamed.onClick

/**
 * 分享应用给朋友
 */
@AndroidEntryPoint
class ShareAppActivity : Hilt_ShareAppActivity<ActivityShareAppBinding>() {

    private var qrBitmap: Bitmap? = null

    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //状态栏填充处理
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)

        // Pads the root by the status bar height so the content starts below the transparent bar
        // instead of under it.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()

        //二维码处理，未配置下载地址时使用应用名
        val configUrl = LoginState.getConfig(SysConfigEnum.APP_DOWNLOAD_URL)
        val downloadUrl =
            if (configUrl.isEmpty()) {
                AppUtils.getAppName()
            } else {
                configUrl
            }
        // The QR code is 200 by 200. The result is nullable, and the let below leaves the image
        // view unchanged when it is null.
        qrBitmap = QrCodes.create(200, 200, downloadUrl)
        qrBitmap?.let {
            binding.shareIconImage.setImageBitmap(it)
        }

        binding.shareAppButton.onClick {
            ShareUtils.share(this)
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // The bitmap is recycled before super.onDestroy(). The safe call skips this when no bitmap
        // was made.
        qrBitmap?.recycle()
        super.onDestroy()
    }
}
