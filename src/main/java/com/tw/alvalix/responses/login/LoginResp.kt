package com.tw.alvalix.responses.login

import com.google.gson.annotations.SerializedName
import com.tw.alvalix.responses.profile.DataItem

/**
 * The signed-in user comes as the first entry of data, in the profile's item shape with its token
 * filled. A refused sign-in comes back with success false and the reason in message.
 */
data class LoginResp(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String
)
