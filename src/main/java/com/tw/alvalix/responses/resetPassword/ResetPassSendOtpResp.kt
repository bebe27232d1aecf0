/*
 * Gson-mapped reply to the send-OTP request, pairing a data list of ResetPassSendOtpData with a
 * ResetPassSendOtpError read from data2.
 */
package com.tw.alvalix.responses.resetPassword

import com.google.gson.annotations.SerializedName

data class ResetPassSendOtpResp(
    @SerializedName("data")
    val data: List<ResetPassSendOtpData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data2")
    val data2: ResetPassSendOtpError,
    @SerializedName("message")
    val message: String
)
