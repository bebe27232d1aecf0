/*
 * Gson-mapped reply that carries a success flag, a message and a list of DataItem records.
 */
package com.tw.alvalix.responses.add_member_exist_building

import com.google.gson.annotations.SerializedName

data class AddMemberExistBuildResponse(
	@field:SerializedName("data")
	val data: List<DataItem>,

	@field:SerializedName("success")
	val success: Boolean,

	@field:SerializedName("message")
	val message: String
)
