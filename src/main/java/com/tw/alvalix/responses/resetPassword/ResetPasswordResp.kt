/*
 * Gson-mapped reset reply; data elements are typed Any, so Gson turns them into maps, lists,
 * strings, doubles or booleans.
 */
package com.tw.alvalix.responses.resetPassword

import com.google.gson.annotations.SerializedName

data class ResetPasswordResp(
    @SerializedName("data")
    val `data`: List<Any>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data2")
    val data2: ResetPasswordError,
    @SerializedName("message")
    val message: String
)
