/*
 * Gson model of a dashboard reply: DashboardData entries, a success flag, a message, and a
 * DashboardError read from data2.
 */
package com.tw.alvalix.responses.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardResponse(

    @SerializedName("data")
    val data: List<DashboardData>,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data2")
    val data2: DashboardError,

    @SerializedName("message")
    val message: String
)
