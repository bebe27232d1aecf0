/*
 * Gson model of a buildings reply: a success flag, a message, building records, and per-type
 * building counts.
 */
package com.tw.alvalix.responses.buildings

import com.google.gson.annotations.SerializedName

data class BuildingsResponse(

	@field:SerializedName("data")
	val data: List<BuildingData>,

	@field:SerializedName("success")
	val success: Boolean,

	@field:SerializedName("data2")
	val data2: List<Data2Item>,

	@field:SerializedName("message")
	val message: String
)
