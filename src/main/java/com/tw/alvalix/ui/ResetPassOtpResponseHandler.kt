/*
 * Handles the code-verification response: it hides progress, then on success shows the message,
 * opens the reset screen with the mobile number and closes this one; otherwise it shows a failure
 * alert.
 */
package com.tw.alvalix.ui

import android.content.Intent
import com.tw.alvalix.responses.resetPassword.ResetPassVerifyOtpResp
import com.tw.alvalix.utils.Constants

internal class ResetPassOtpResponseHandler(
	private val screen: OtpVerifyScreen
) : Function1<ResetPassVerifyOtpResp?, Unit> {
	override fun invoke(response: ResetPassVerifyOtpResp?) {
		screen.hideProgress()
		// A null response is handled as a failure.
		if (response?.success == true) {
			Constants.showAlertForValidation(screen, response.message)
			screen.startActivity(Intent(screen, ResetPassScreen::class.java
			).apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK }
				.putExtra(Constants.MOBILE, screen.mobile))
			screen.finish()
		} else {
			screen.showFailureAlert(screen, response?.message)
		}
	}
}
