package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

/**
 * One building the server stored, under the id and code it gave it; created_at is in epoch
 * milliseconds, and error lists what the server noted about the building.
 */
data class DataItem(

	@field:SerializedName("hoh")
	val hoh: String,

	@field:SerializedName("hh_code")
	val hhCode: String,

	@field:SerializedName("created_at")
	val createdAt: Long,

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
	val buildingType: String,

	@field:SerializedName("family_id")
	val familyId: String,

	@field:SerializedName("phone_no")
	val phoneNo: String,

	@field:SerializedName("hh_code2")
	val hhCode2: String,

	@field:SerializedName("is_clone")
	val is_clone: Boolean,

	@field:SerializedName("is_inside_village_boundary")
	val isInsideVillageBoundary: String,

	@field:SerializedName("migrated_hh")
	val migratedHH: String,

	@field:SerializedName("closest_edges")
	val closestEdges: String,

	@field:SerializedName("legacyid")
	val legacyid: String,

	@field:SerializedName("error")
	val error: List<String>,

	@field:SerializedName("value")
	val value: String
)
