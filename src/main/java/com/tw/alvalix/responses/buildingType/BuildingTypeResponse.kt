/*
 * Gson target for a building type reply: the records, a success flag and a message.
 */
package com.tw.alvalix.responses.buildingType

import com.google.gson.annotations.SerializedName

data class BuildingTypeResponse (

    @SerializedName("data")
    val data: List<BuildingTypeData>,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("message")
    val message: String
)
