package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other responses, fields are non-null with no defaults. status carries the server's
 * own code ("201" when buildings were stored) and errors its list of errors.
 */
data class PostBuildingResponse(

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("data")
	val data: PostBuildingData,

	@field:SerializedName("success")
	val success: Boolean,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("errors")
	val errors: List<String>?
)
