package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * id is sent as text, e.g. "1"; the screens turn it into an Int.
 */
data class StatusItem(
	@field:SerializedName("id")
	val id: String,
	@field:SerializedName("name")
	val name: String
)
