package com.tw.alvalix.viewmodels

import com.tw.alvalix.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-in: LoginViewModel through RetrofitService to the server stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelsTest {

    @Test
    fun signInBringsBackTheUserWithATokenTheServerAccepts() {
        val repository = StandIn.repository()
        val vm = LoginViewModel(RuntimeEnvironment.getApplication(), repository)

        vm.login(Constants.ACCEPT, StandIn.EMAIL, StandIn.PASSWORD, "test-device")
        val response = vm.todoList.awaitValue()

        assertEquals(true, response.success)
        val user = response.data[0]
        assertEquals("Field Admin", user.name)
        assertEquals("Admin", user.roleName)
        // The token it issued opens the calls that need one.
        val profile = ProfileViewModel(RuntimeEnvironment.getApplication(), repository)
        // The login data holds the bare token, so the Bearer prefix is added here, as
        // StandIn.bearer does.
        profile.getProfile("Bearer " + user.token)
        assertEquals("Field Admin", profile.todoList.awaitValue().data[0].name)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersReason() {
        val vm = LoginViewModel(RuntimeEnvironment.getApplication(), StandIn.repository())

        vm.login(Constants.ACCEPT, StandIn.EMAIL, "not-the-password", "test-device")
        val response = vm.todoList.awaitValue()

        // success is nullable; !! turns a missing value into a NullPointerException instead of an
        // assertion failure.
        assertFalse(response.success!!)
        assertEquals("These credentials do not match our records.", response.message)
        assertTrue(response.data.isEmpty())
    }

    @Test
    fun aSignedOutTokenIsRefusedWithAnError() {
        val token = StandIn.bearer()
        val logout = LogoutViewModel(RuntimeEnvironment.getApplication(), StandIn.repository())
        logout.logout(token)
        assertEquals(true, logout.todoList.awaitValue().success)

        // The server now answers 401 for that token.
        val again = LogoutViewModel(RuntimeEnvironment.getApplication(), StandIn.repository())
        again.logout(token)
        assertEquals("Error : Unauthorized ", again.errorMessage.awaitValue())
        val profile = ProfileViewModel(RuntimeEnvironment.getApplication(), StandIn.repository())
        profile.getProfile(token)
        assertEquals("Error : Unauthorized ", profile.errorMessage.awaitValue())
    }
}
