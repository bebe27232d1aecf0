package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * Same shape as StatusItem: id is sent as text.
 */
data class StatusItem2(
	@field:SerializedName("id")
	val id: String,
	@field:SerializedName("name")
	val name: String
)
