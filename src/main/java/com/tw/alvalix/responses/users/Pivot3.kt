package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * The link row between a user and one of the user's roles.
 */
data class Pivot3(
	@field:SerializedName("model_id")
	val modelId: Int,
	@field:SerializedName("role_id")
	val roleId: Int
)
