/*
 * Error text of a dashboard answer; stays null when the key is absent.
 */
package com.tw.alvalix.responses.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardError(
    @SerializedName("error")
    val error: String? = null
)
