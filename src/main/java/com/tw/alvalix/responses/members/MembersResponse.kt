/*
 * Gson reads the members reply into this class, with each member as a MemberData item under data.
 */
package com.tw.alvalix.responses.members

import com.google.gson.annotations.SerializedName

/**
 * Any key that is missing from the JSON stays null.
 */
data class MembersResponse(

	@SerializedName("data")
	val data: List<MemberData>? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("data2")
	val data2: Data2? = null,

	@SerializedName("message")
	val message: String? = null
)
