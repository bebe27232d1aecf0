package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * The account (organisation) the user belongs to.
 */
data class Account(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("name")
	val name: String? = null
)
