package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * A state offered for the user's address.
 */
data class StatesItem(
	@field:SerializedName("id")
	val id: Int,
	@field:SerializedName("name")
	val name: String
)
