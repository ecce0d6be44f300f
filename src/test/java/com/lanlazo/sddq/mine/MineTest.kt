/*
 * Tests the "mine" tab of MainActivity and the share and about screens it leads to. A new
 * MainActivity is built for each test. `mine()` selects the last bottom-bar entry and returns the
 * single MineFragment. `register()` creates and logs in an account through UserRepository, and the
 * fragment must pick up that change without being rebuilt. Account actions are checked through
 * LoginState and UserRepository. Dialogs are driven through ShadowAlertDialog or through views
 * found in the window's decor view.
 */
package com.lanlazo.sddq.mine

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import com.aryhkj.sdsjwxdt.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lanlazo.sddq.MainActivity
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.latestToast
import com.lanlazo.sddq.passport.LoginActivity
import com.lanlazo.sddq.vip.VipActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.LoginState
import unnamed.UserRepository

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Built as a field, so each test gets a new activity, because JUnit creates a new instance of
     * the class per test.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun mine(): MineFragment {
        // Selects the last entry by child count rather than a fixed index, so adding tabs does not
        // change which one is chosen.
        activity.requireViewById<XbqBottomBar>(R.id.bottombar).apply { select(childCount - 1) }
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Blocks until the repository call finishes, so later assertions see the logged-in state.
     */
    private fun register() = runBlocking { UserRepository().register("amy", "pw") }

    @Test
    fun loggedOutPanelOpensLogin() {
        val mine = mine()
        assertEquals("点击登录", mine.binding.tvUserName.text.toString())
        assertEquals(View.GONE, mine.binding.passportPanel.visibility)
        mine.binding.userPanel.performClick()
        idle()
        // The login screen is started for a result, so it is read from
        // `nextStartedActivityForResult`.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun loginShowsNameAndBuyOpensVip() {
        val mine = mine()
        register()
        // Registering happens after the fragment is shown, so the name must update live.
        assertEquals("amy", mine.binding.tvUserName.text.toString())
        assertEquals(View.VISIBLE, mine.binding.passportPanel.visibility)
        mine.binding.imgBuyVip.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutAsksThenClears() {
        register()
        val mine = mine()
        mine.binding.btnLogout.performClick()
        // The first click only opens a confirmation; the user stays logged in until its positive
        // button is pressed.
        assertTrue(LoginState.isLoggedIn())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(LoginState.isLoggedIn())
        assertEquals("点击登录", mine.binding.tvUserName.text.toString())
    }

    @Test
    fun deleteNeedsRightPassword() {
        register()
        mine().binding.btnDeleteAccount.performClick()
        idle()
        // The delete confirmation is searched in the activity's decor view, and after success
        // `btnConfirm` must no longer be found there.
        val decor = activity.window.decorView
        fun confirm(password: String) {
            decor.findViewById<EditText>(R.id.etPassword)!!.setText(password)
            decor.findViewById<View>(R.id.btnConfirm)!!.performClick()
            idle()
        }
        confirm("wrong")
        assertEquals("密码错误", latestToast())
        assertNotNull(decor.findViewById(R.id.btnConfirm))
        confirm("pw")
        assertFalse(LoginState.isLoggedIn())
        assertNull(decor.findViewById(R.id.btnConfirm))
        // The account itself is gone, not just logged out: the same credentials are refused.
        assertFalse(runBlocking { UserRepository().login("amy", "pw") }.success())
    }

    @Test
    fun shareShowsQrCodeAndSends() {
        val url = "https://example.com/sddq.apk"
        XbqSdk.setConfig("APP_DOWNLOAD_URL", url)
        val share = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        val qr = (share.binding.shareIconImage.drawable as BitmapDrawable).bitmap
        // Copies the QR bitmap's ARGB pixels row by row, with stride equal to the width, so ZXing
        // can decode them and the result can be compared with the configured download URL.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val source = RGBLuminanceSource(qr.width, qr.height, pixels)
        assertEquals(url, MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        share.binding.shareAppButton.performClick()
        // Sharing starts a wrapper Intent whose EXTRA_INTENT holds the ACTION_SEND Intent; its
        // text must contain the URL.
        val sent = shadowOf(share).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(url))
    }

    @Test
    fun aboutShowsNameAndVersion() {
        XbqSdk.setConfig("contact_QQ", "12345")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("手机卫星地图", about.binding.appNameText.text.toString())
        assertEquals("V1.0", about.binding.versionText.text.toString())
        // The email line is built from the configured `contact_QQ` value followed by "@qq.com".
        assertTrue(about.binding.emailText.text.endsWith("12345@qq.com"))
        about.binding.backButton.performClick()
        assertTrue(about.isFinishing)
    }
}
