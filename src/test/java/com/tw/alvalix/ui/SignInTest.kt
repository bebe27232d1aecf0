/*
 * Drives the login, forgotten-password, OTP and reset screens through AccountTestSupport's
 * helpers. It checks where each step leads and what the session stores. The passing paths follow
 * each screen's next started intent into the next launch. The refusals check the field error, the
 * latest alert, or that no activity started. The OTP tests take the expected code from
 * server.getOtp, so they do not depend on a fixed code.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.R
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PrefConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in and the forgotten-password reset, against the survey server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AccountTestSupport() {

    @Test
    fun signingInFromTheLauncherStoresTheSessionAndOpensPinSetup() {
        val splash = launch<Splash>(Splash::class.java)
        val toLogin = nextStarted(splash)
        // Splash first has to route to LoginActivity, since no session is stored yet.
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val login = launch<LoginActivity>(toLogin)
        type(login.mbinding.etUserName, EMAIL)
        type(login.mbinding.etPassword, PASSWORD)
        click(login.mbinding.btnLogin)

        // The started intent is read with 40000 as its second argument, as the login step is in
        // ScreenWalkTest.
        val next = nextStarted(login, 40000)
        assertEquals(PinSetupActivity::class.java.name, next.component!!.className)
        assertEquals(true, session.getLoginStatus()[PrefConstants.ISLOGIN])
        // Fails if the stored token reads as the text "null".
        assertNotEquals("null", session.getToken()["key_token"])
        assertEquals("Field Admin", session.getName()["key_name"])
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val login = launch<LoginActivity>(LoginActivity::class.java)
        type(login.mbinding.etUserName, EMAIL)
        type(login.mbinding.etPassword, "wrong")
        click(login.mbinding.btnLogin)

        assertTrue(latestAlertMessage().isNotEmpty())
        // A refused login must leave the stored login flag false.
        assertEquals(false, session.getLoginStatus()[PrefConstants.ISLOGIN])
    }

    @Test
    fun anEmptyUserNameIsRefused() {
        val login = launch<LoginActivity>(LoginActivity::class.java)
        type(login.mbinding.etPassword, PASSWORD)
        click(login.mbinding.btnLogin)

        assertEquals(login.getString(R.string.field_required), login.mbinding.etUserName.error.toString())
        // The field error is set and no activity starts, so the screen stays on login.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aForgottenPasswordIsResetThroughTheOtpAndTheNewOneSignsIn() {
        val login = launch<LoginActivity>(LoginActivity::class.java)
        click(login.mbinding.forgot)
        val forgot = launch<ForgotScreen>(nextStarted(login))
        type(forgot.mbinding.etMobileNo, MOBILE)
        click(forgot.mbinding.btnSubmit)

        val toOtp = nextStarted(forgot)
        // The mobile number is carried to the OTP screen as the Constants.MOBILE extra.
        assertEquals(MOBILE, toOtp.getStringExtra(Constants.MOBILE))
        val otp = launch<OtpVerifyScreen>(toOtp)
        type(otp.mBinding.pinview, server.getOtp(MOBILE))
        click(otp.mBinding.btnSubmit)

        val reset = launch<ResetPassScreen>(nextStarted(otp))
        type(reset.mBinding.etPass, "Fresh@456")
        type(reset.mBinding.etCpass, "Fresh@456")
        click(reset.mBinding.btnSubmit)
        // The reset's confirmation alert is accepted before the screen returns to login.
        pressOk()
        assertEquals(LoginActivity::class.java.name, nextStarted(reset).component!!.className)

        // Signing in again with the new password must reach PIN setup, which shows that the reset
        // took effect.
        assertEquals(PinSetupActivity::class.java.name, signIn("Fresh@456").component!!.className)
    }

    @Test
    fun aWrongOtpIsRefused() {
        val forgot = launch<ForgotScreen>(ForgotScreen::class.java)
        type(forgot.mbinding.etMobileNo, MOBILE)
        click(forgot.mbinding.btnSubmit)
        val otp = launch<OtpVerifyScreen>(nextStarted(forgot))
        // Picks whichever of 0000 and 1111 differs from the issued OTP, so the entered code is
        // wrong whatever the issued one is.
        val wrong = if (server.getOtp(MOBILE) == "0000") "1111" else "0000"
        type(otp.mBinding.pinview, wrong)
        click(otp.mBinding.btnSubmit)

        // The exact message text shown for a wrong OTP.
        assertEquals("The OTP is not valid.", latestAlertMessage())
    }
}
