package com.tw.alvalix.responses.buildingTypeCount

import com.google.gson.annotations.SerializedName

/**
 * Carries the type only as its string name; no numeric id comes with the count.
 */
data class BuildingsCountData (

    @SerializedName("building_type_count")
    val buildingTypeCount: Int,

    @SerializedName("building_type")
    val buildingType: String
)
