/*
 * Error text of the reset verify-OTP answer; stays null when the key is absent.
 */
package com.tw.alvalix.responses.resetPassword

import com.google.gson.annotations.SerializedName

data class ResetPassVerifyOtpError(
    @SerializedName("error")
    val error: String? = null
)
