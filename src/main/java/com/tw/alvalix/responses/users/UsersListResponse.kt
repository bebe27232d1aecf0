/*
 * Gson-parsed user list reply with a DataUser list and a Data5 object; success and message are
 * declared non-nullable here.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class UsersListResponse(
    @SerializedName("data")
	val data: List<DataUser>,
    @SerializedName("success")
	val success: Boolean,
    @SerializedName("data2")
	val data2: Data5,
    @SerializedName("message")
	val message: String
)
