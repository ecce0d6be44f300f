/*
 * Checks LoginActivity's input checks, its login result and its links to the register and privacy
 * screens. `login` builds a new activity, fills both fields, ticks the consent box, taps login and
 * waits, so each call starts from a clean form. Tests that need an existing account register it
 * through UserRepository and then log out, so a logged-in state afterwards can only come from the
 * activity. Success is judged by `isFinishing`, the shadow result code and LoginState.
 */
package com.lanlazo.sddq.passport

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.latestToast
import com.lanlazo.sddq.mine.PrivacyPolicyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState
import unnamed.UserRepository

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun login(name: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etUserName)!!.setText(name)
        activity.findViewById<EditText>(R.id.etPassword)!!.setText(password)
        // Consent is always ticked here; the consent test repeats these steps by hand so the box
        // stays unticked.
        activity.findViewById<CheckBox>(R.id.ckbReadPrivacy)!!.isChecked = true
        activity.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        idle()
        return activity
    }

    @Test
    fun emptyNameShowsToast() {
        // An empty name with a non-empty password must trigger the name check and keep the screen
        // open.
        val activity = login("", "secret")
        assertEquals(activity.getString(R.string.user_name_cannot_empty), latestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emptyPasswordShowsToast() {
        val activity = login("amy", "")
        assertEquals(activity.getString(R.string.password_cannot_empty), latestToast())
    }

    @Test
    fun registeredUserLogsInAndReturnsOk() {
        runBlocking { UserRepository().register("amy", "secret") }
        // Without this logout, the `isLoggedIn()` assertion below would already be true from
        // registering.
        UserRepository().logout()
        val activity = login("amy", "secret")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(LoginState.isLoggedIn())
    }

    @Test
    fun wrongPasswordOrUnknownUserIsRefused() {
        runBlocking { UserRepository().register("amy", "secret") }
        UserRepository().logout()
        // A wrong password and an unknown name are both refused, and the screen stays open for
        // another try.
        assertFalse(login("amy", "wrong").isFinishing)
        assertEquals("用户名或密码错误", latestToast())
        assertFalse(login("bob", "secret").isFinishing)
        assertFalse(LoginState.isLoggedIn())
    }

    @Test
    fun uncheckedConsentAsksFirst() {
        runBlocking { UserRepository().register("amy", "secret") }
        UserRepository().logout()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etUserName)!!.setText("amy")
        activity.findViewById<EditText>(R.id.etPassword)!!.setText("secret")
        // The box is left unticked, so the tap must neither log in nor close the screen.
        activity.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        idle()
        assertFalse(LoginState.isLoggedIn())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backFromRegisterStaysAndRegisteredReturnsOk() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tvGotoRegister)!!.performClick()
        idle()
        val register = shadowOf(activity).nextStartedActivity
        // A cancelled result from the register screen leaves login open.
        shadowOf(activity).receiveResult(register, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.tvGotoRegister)!!.performClick()
        idle()
        // An OK result from a second register screen closes login with RESULT_OK, which passes the
        // registration on to whoever opened login.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun gotoRegisterStartsRegisterAndPrivacyOpensPolicy() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tvGotoRegister)!!.performClick()
        idle()
        assertEquals(RegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<android.view.View>(R.id.tvPrivacy)!!.performClick()
        val privacy: Intent = shadowOf(activity).nextStartedActivity
        // The privacy link opens PrivacyPolicyActivity with the page name in EXTRA_PAGE.
        assertEquals("privacy_policy.html", privacy.getStringExtra(PrivacyPolicyActivity.EXTRA_PAGE))
    }
}
