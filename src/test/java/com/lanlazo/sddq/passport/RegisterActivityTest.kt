/*
 * Checks RegisterActivity by filling its three fields and the consent box and tapping register.
 * The `register` helper waits after each tap before returning the activity. Success means the
 * screen finishes with RESULT_OK and LoginState shows a logged-in user. Failures must keep the
 * screen open, and refusals that need the server show a toast. A taken name is set up through
 * UserRepository, followed by a logout.
 */
package com.lanlazo.sddq.passport

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import com.aryhkj.sdsjwxdt.R
import com.lanlazo.sddq.idle
import com.lanlazo.sddq.latestToast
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
class RegisterActivityTest {

    /**
     * Consent defaults to ticked, so only the consent test passes false.
     */
    private fun register(name: String, password: String, confirm: String, consent: Boolean = true): RegisterActivity {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etUserName)!!.setText(name)
        activity.findViewById<EditText>(R.id.etPassword)!!.setText(password)
        activity.findViewById<EditText>(R.id.etPasswordConfirm)!!.setText(confirm)
        activity.findViewById<CheckBox>(R.id.ckbReadPrivacy)!!.isChecked = consent
        activity.findViewById<android.view.View>(R.id.btnRegister)!!.performClick()
        idle()
        return activity
    }

    @Test
    fun mismatchShowsToast() {
        val activity = register("amy", "secret", "other")
        // Passwords that differ are caught with a toast, and no user is logged in.
        assertEquals(activity.getString(R.string.password_is_not_same), latestToast())
        assertFalse(LoginState.isLoggedIn())
    }

    @Test
    fun registersAndLogsIn() {
        val activity = register("amy", "secret", "secret")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(LoginState.isLoggedIn())
    }

    @Test
    fun uncheckedConsentAsksFirst() {
        val activity = register("amy", "secret", "secret", consent = false)
        assertFalse(activity.isFinishing)
        assertFalse(LoginState.isLoggedIn())
    }

    @Test
    fun takenNameIsRefused() {
        runBlocking { UserRepository().register("amy", "secret") }
        // Logged out so the refusal below comes from the taken name, not from an existing session.
        UserRepository().logout()
        val activity = register("amy", "other", "other")
        assertFalse(activity.isFinishing)
        assertEquals("用户名已被注册", latestToast())
    }
}
