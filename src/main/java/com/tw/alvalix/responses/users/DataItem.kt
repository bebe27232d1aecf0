package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * The user as stored after an update.
 */
data class DataItem(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("name")
	val name: String? = null
)
