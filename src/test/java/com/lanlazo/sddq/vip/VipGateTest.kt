/*
 * Tests the VIP gate functions ensureFragmentVip, ensureFragmentVipHint and ensureActivityVip, and
 * VipActivity, for three cases: logged out, logged in without VIP, and VIP. Each test gates a
 * callback that only sets ran, then checks whether it ran and which screen was started. JUnit
 * makes a new instance for each test, so each test gets a fresh MainActivity and a fresh flag. The
 * logged-out case finishes by logging in and handing back LoginActivity's result, after which the
 * gated callback runs.
 */
package com.lanlazo.sddq.vip

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.MainActivity
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.latestToast
import com.lanlazo.sddq.loginAmy
import com.lanlazo.sddq.passport.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState

@RunWith(RobolectricTestRunner::class)
class VipGateTest {
    private var ran = false
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Returns the first fragment that is not the TransferAndroidxFragment the manager also holds,
     * so the gate is called on a screen fragment.
     */
    private val fragment: Fragment get() = activity.supportFragmentManager.fragments.first { it !is com.solneto.xbqsdk.util.activityresult.TransferAndroidxFragment }

    @Test
    fun loggedOutGoesToLoginThenOn() {
        fragment.ensureFragmentVip("test") { ran = true }
        idle()
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        // The VIP login must come before the result is delivered, because the gate checks again
        // when the result arrives.
        loginAmy(vip = true)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(ran)
    }

    @Test
    fun nonVipGoesToVipScreen() {
        loginAmy()
        fragment.ensureFragmentVip("test") { ran = true }
        // Without VIP, the gate opens VipActivity directly, not for a result, and the callback
        // does not run.
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(ran)
    }

    @Test
    fun vipRunsCallback() {
        loginAmy(vip = true)
        fragment.ensureFragmentVip("test") { ran = true }
        // A VIP user's callback runs at once, with no idle needed.
        assertTrue(ran)
        assertTrue(isVip())
    }

    @Test
    fun hintLeadsToVipScreen() {
        loginAmy()
        // The hint shows a dialog; its open-VIP button leads to VipActivity.
        fragment.ensureFragmentVipHint("test") { ran = true }
        idle()
        activity.window.decorView.findViewById<View>(R.id.btnOpenVip)!!.performClick()
        idle()
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // With flag = false, the callback runs even for this user without VIP.
        activity.ensureActivityVip("test", flag = false) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun vipScreenListsProductsAndPayingAnswersUnpaid() {
        loginAmy()
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        idle()
        // VipActivity is expected to list exactly three products once it has loaded.
        assertEquals(3, vip.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        // In the test, paying ends with the "unpaid" toast, and the user stays without VIP.
        vip.findViewById<View>(R.id.btAliyPay)!!.performClick()
        idle()
        assertEquals("支付未完成", latestToast())
        assertFalse(LoginState.isVip())
    }
}
