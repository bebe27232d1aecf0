/*
 * Gson-mapped reply to the verify-OTP request, pairing a data list of ResetPassVerifyOtpData with
 * a ResetPassVerifyOtpError read from the data2 key.
 */
package com.tw.alvalix.responses.resetPassword

import com.google.gson.annotations.SerializedName

data class ResetPassVerifyOtpResp(
    @SerializedName("data")
    val data: List<ResetPassVerifyOtpData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data2")
    val data2: ResetPassVerifyOtpError,
    @SerializedName("message")
    val message: String
)
