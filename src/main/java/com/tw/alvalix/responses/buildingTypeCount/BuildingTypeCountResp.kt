/*
 * Gson target for a reply giving each building type's count, with a success flag and message.
 */
package com.tw.alvalix.responses.buildingTypeCount

import com.google.gson.annotations.SerializedName

data class BuildingTypeCountResp (

    @SerializedName("data")
    val data: List<BuildingsCountData>,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("message")
    val message: String
)
