/*
 * Gson target for a status and message reply; both fields are nullable and default to null.
 */
package com.tw.alvalix.responses

import com.google.gson.annotations.SerializedName

data class AppUpdateResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
