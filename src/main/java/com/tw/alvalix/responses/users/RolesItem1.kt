package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * A role the new user can be given; its name is what goes out in roles[].
 */
data class RolesItem1(
	@field:SerializedName("id")
	val id: Int,
	@field:SerializedName("name")
	val name: String
)
