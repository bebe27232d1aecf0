/*
 * Gson target for an update-user reply with a success flag, a message, a DataItem list and a data2
 * error wrapper, where any absent key stays null.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class UpdateUserResponse(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("data2")
	val data2: UpdateUserData2? = null,

	@field:SerializedName("message")
	val message: String? = null
)
