/*
 * Pairs a building type name with its count from the data2 JSON list.
 */
package com.tw.alvalix.responses.buildings

import com.google.gson.annotations.SerializedName

data class Data2Item(

	@field:SerializedName("building_type_count")
	val buildingTypeCount: Int,

	@field:SerializedName("building_type")
	val buildingType: String
)
