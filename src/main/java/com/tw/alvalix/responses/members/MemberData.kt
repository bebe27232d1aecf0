package com.tw.alvalix.responses.members

import com.google.gson.annotations.SerializedName

/**
 * One member of a downloaded building, with the building's location columns and the member's
 * survey details under member_detail. deleted_at is null while the member is live.
 */
data class MemberData(
	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("building_code")
	val buildingCode: String? = null,

	@SerializedName("hoh")
	val hoh: String? = null,

	@SerializedName("hh_code")
	val hhCode: String? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("state_name")
	val stateName: String? = null,

	@SerializedName("district")
	val district: String? = null,

	@SerializedName("district_name")
	val districtName: String? = null,

	@SerializedName("block")
	val block: String? = null,

	@SerializedName("block_name")
	val blockName: String? = null,

	@SerializedName("g_p")
	val GP: String? = null,

	@SerializedName("g_p_name")
	val GPName: String? = null,

	@SerializedName("village")
	val village: String? = null,

	@SerializedName("village_name")
	val villageName: String? = null,

	@SerializedName("building_type")
	val buildingType: String? = null,

	@SerializedName("building_type_name")
	val buildingTypeName: String? = null,

	@SerializedName("member_id")
	val memberId: String? = null,

	@SerializedName("member_name")
	val memberName: String? = null,

	@SerializedName("dob")
	val dob: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("relation_with_hoh")
	val relationWithHoh: String? = null,

	@SerializedName("occupation")
	val occupation: String? = null,

	@SerializedName("father_name")
	val fatherName: String? = null,

	@SerializedName("photo")
	val photo: String? = null,

	@SerializedName("need_to_update")
	val needToUpdate: String? = null,

	@SerializedName("deleted_at")
	val deletedAt: String? = null,

	@SerializedName("member_detail")
	val memberDetail: MemberDetail? = null
)
