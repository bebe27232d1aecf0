package com.tw.alvalix.responses.updatePhoto

import com.google.gson.annotations.SerializedName

/**
 * Answer to a member update; message is shown to the user either way.
 */
data class UpdateMemberPhotoResp(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
