/*
 * Covers PIN setup and PIN unlock on top of AdminTestSupport's session and sign-in. After sign-in,
 * PinSetupActivity takes a PIN and its confirmation, opens HomeScreen when they match and records
 * the setup flag in the session. Splash then forwards to PinActivity, which accepts the stored
 * PIN. The other tests set the session flags by hand and check that a wrong PIN, or a confirmation
 * that differs, shows an alert instead.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Setting up the PIN after sign-in, and unlocking the app with it from the launcher, which reports the app version. */
@RunWith(RobolectricTestRunner::class)
class PinTest : AdminTestSupport() {

    @Test
    fun aPinSetUpAfterSignInUnlocksTheAppFromTheLauncher() {
        // signIn returns the intent for the screen the login opens, here PIN setup.
        val setup = launch<PinSetupActivity>(signIn())
        type(setup.mBinding.pinview, "2468")
        type(setup.mBinding.cpinview, "2468")
        click(setup.mBinding.btnSubmit)
        assertEquals(HomeScreen::class.java.name, nextStarted(setup).component!!.className)
        // The session flag switches to true only after a matching pair is submitted.
        assertEquals(true, session.getIsPinSetup()["key_pin_setup"])

        val splash = launch<Splash>(Splash::class.java)
        // With a PIN set up, Splash opens the unlock screen.
        val unlock = launch<PinActivity>(nextStarted(splash))
        // Polls the users held by standIn until the seed user's mobile_app_ver reads 2.4.
        waitFor("the app version reported") {
            standIn("users").map { it.asJsonObject }.any { it["email"].asString == EMAIL && it["mobile_app_ver"]?.asString == "2.4" }
        }
        type(unlock.mBinding.pinview, "2468")
        click(unlock.mBinding.btnSubmit)
        assertEquals(HomeScreen::class.java.name, nextStarted(unlock).component!!.className)
    }

    @Test
    fun aWrongPinIsRefused() {
        session.createLoginStatus(true)
        session.setPin("2468")
        session.setIsPinSetup(true)
        val splash = launch<Splash>(Splash::class.java)
        val unlock = launch<PinActivity>(nextStarted(splash))
        type(unlock.mBinding.pinview, "1357")
        click(unlock.mBinding.btnSubmit)

        assertEquals(unlock.getString(R.string.wrong_pin), latestAlertMessage())
        // A refused PIN starts no activity.
        assertNull(shadowOf(unlock).nextStartedActivity)
    }

    @Test
    fun aPinAndADifferentConfirmationAreRefused() {
        session.createLoginStatus(true)
        session.setIsPinSetup(false)
        val splash = launch<Splash>(Splash::class.java)
        val setup = launch<PinSetupActivity>(nextStarted(splash))
        type(setup.mBinding.pinview, "2468")
        type(setup.mBinding.cpinview, "8642")
        click(setup.mBinding.btnSubmit)

        assertEquals(setup.getString(R.string._mismatch_pin), latestAlertMessage())
        // The flag stays false after a mismatch.
        assertEquals(false, session.getIsPinSetup()["key_pin_setup"])
    }
}
