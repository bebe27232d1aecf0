/*
 * Gson-mapped data2 object of the reset reply: one error string plus password strings.
 */
package com.tw.alvalix.responses.resetPassword

import com.google.gson.annotations.SerializedName

data class ResetPasswordError(
    @SerializedName("error")
    val error: String,
    @SerializedName("password")
    val password: List<String>
)
