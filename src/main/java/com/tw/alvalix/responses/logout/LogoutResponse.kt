/*
 * Holds the logout reply that Gson fills from JSON.
 */
package com.tw.alvalix.responses.logout

import com.google.gson.annotations.SerializedName

/**
 * data is untyped; absent keys stay null.
 */
data class LogoutResponse(

	@SerializedName("data")
	val data: List<Any?>? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("message")
	val message: String? = null
)
