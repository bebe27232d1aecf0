package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * Answer to adding or deleting a user; message is shown to the user either way. data holds the
 * user added or deleted.
 */
data class PostUserResponse(
	@field:SerializedName("data")
	val data: List<UserDataItem>,
	@field:SerializedName("success")
	val success: Boolean,
	@field:SerializedName("message")
	val message: String
)
