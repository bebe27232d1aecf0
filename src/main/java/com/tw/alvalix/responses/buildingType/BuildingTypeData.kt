/*
 * Holds one building type record, which Gson fills from the snake_case JSON keys named in each
 * annotation.
 */
package com.tw.alvalix.responses.buildingType

import com.google.gson.annotations.SerializedName

data class BuildingTypeData (

    @SerializedName("updated_at")
    val updatedAt: String,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("building_type")
    val buildingType: String
)
