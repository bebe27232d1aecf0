package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * A role offered when editing a user.
 */
data class RolesItem2(
	@field:SerializedName("id")
	val id: Int,
	@field:SerializedName("name")
	val name: String
)
