package com.tw.alvalix.responses.village

import com.google.gson.annotations.SerializedName

/**
 * One of the five get-location answers: the village list sits under "data", beside success and message.
 */
data class VillageResponse(
    @SerializedName("data")
    val data: List<VillageData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null
)
