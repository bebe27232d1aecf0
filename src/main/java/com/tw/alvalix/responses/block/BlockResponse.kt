package com.tw.alvalix.responses.block

import com.google.gson.annotations.SerializedName

/**
 * One of the five get-location answers: the block list sits under "data", beside success and message.
 */
data class BlockResponse(
    @SerializedName("data")
    val data: List<BlockData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null
)
