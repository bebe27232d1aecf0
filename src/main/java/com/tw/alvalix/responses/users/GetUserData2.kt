package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build this and a missing error key stays null.
 */
data class GetUserData2(
	@field:SerializedName("error")
	val error: String? = null
)
