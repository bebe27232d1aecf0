package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other responses, fields are non-null with no defaults.
 */
data class PostBuildingResponse(

	@field:SerializedName("data")
	val data: List<DataItem>,

	@field:SerializedName("success")
	val success: Boolean,

	@field:SerializedName("message")
	val message: String
)
