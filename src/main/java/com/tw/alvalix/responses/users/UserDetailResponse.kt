/*
 * Gson-parsed reply holding a UserDetailData list, one UserDetailData2 object, and a nullable
 * success flag and message.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class UserDetailResponse(
    @SerializedName("data")
	val data: List<UserDetailData>,
    @SerializedName("success")
	val success: Boolean? = null,
    @SerializedName("data2")
	val data2: UserDetailData2,
    @SerializedName("message")
	val message: String? = null
)
