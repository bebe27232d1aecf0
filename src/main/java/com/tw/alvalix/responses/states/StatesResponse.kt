package com.tw.alvalix.responses.states

import com.google.gson.annotations.SerializedName

/**
 * One of the five get-location answers: the state list sits under "data", beside success and message.
 */
data class StatesResponse(
    @SerializedName("data")
    val data: List<StateData>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null
)
