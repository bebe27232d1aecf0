package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

data class DataItem(

	@field:SerializedName("hoh")
	val hoh: String,

	@field:SerializedName("hh_code")
	val hhCode: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("building_code")
	val buildingCode: String,

	@field:SerializedName("geom")
	val geom: String,

	@field:SerializedName("respondant")
	val respondant: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("district")
	val district: String,

	@field:SerializedName("g_p")
	val gP: String,

	@field:SerializedName("block")
	val block: String,

	@field:SerializedName("state")
	val state: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("village")
	val village: String,

	@field:SerializedName("building_type")
	val buildingType: String
)
