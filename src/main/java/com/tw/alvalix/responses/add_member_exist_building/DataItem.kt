/*
 * One entry of the data list in AddMemberExistBuildResponse; each property is bound by
 * @SerializedName to a snake_case JSON key.
 */
package com.tw.alvalix.responses.add_member_exist_building

import com.google.gson.annotations.SerializedName

/**
 * Dates such as dob, survey_date and created_at stay unparsed strings, and created_by is the only
 * Int; Gson fills fields reflectively, so a key absent from the JSON leaves its property null
 * despite the non-null types.
 */
data class DataItem(

	@field:SerializedName("hoh")
	val hoh: String,

	@field:SerializedName("member_id")
	val memberId: String,

	@field:SerializedName("gender")
	val gender: String,

	@field:SerializedName("hh_code")
	val hhCode: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("building_code")
	val buildingCode: String,

	@field:SerializedName("member_name")
	val memberName: String,

	@field:SerializedName("created_by")
	val createdBy: Int,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("father_name")
	val fatherName: String,

	@field:SerializedName("dob")
	val dob: String,

	@field:SerializedName("district")
	val district: String,

	@field:SerializedName("g_p")
	val gP: String,

	@field:SerializedName("survey_date")
	val surveyDate: String,

	@field:SerializedName("block")
	val block: String,

	@field:SerializedName("state")
	val state: String,

	@field:SerializedName("village")
	val village: String,

	@field:SerializedName("relation_with_hoh")
	val relationWithHoh: String,

	@field:SerializedName("building_type")
	val buildingType: String
)
