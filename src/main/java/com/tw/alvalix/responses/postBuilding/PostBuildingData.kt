package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

/**
 * What the server made of an uploaded list of buildings: the counts, the stored buildings and the
 * refused ones.
 */
data class PostBuildingData(

	@field:SerializedName("totalRecords")
	val totalRecords: Int,

	@field:SerializedName("successRecords")
	val successRecords: Int,

	@field:SerializedName("failedRecords")
	val failedRecords: Int,

	@field:SerializedName("success")
	val success: List<DataItem>,

	@field:SerializedName("failed")
	val failed: List<FailedItem>
)
