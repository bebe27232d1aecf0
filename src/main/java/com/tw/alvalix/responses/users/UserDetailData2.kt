/*
 * Carries the optional error string a user-detail reply may include.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class UserDetailData2(

	@field:SerializedName("error")
	val error: String? = null
)
