/*
 * Top-level profile reply: a list of profile entries plus success flag and message.
 */
package com.tw.alvalix.responses.profile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val data: List<DataItem>,

    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
