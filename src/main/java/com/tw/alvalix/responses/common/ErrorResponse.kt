/*
 * Gson model of an error reply whose fields all default to null, so missing JSON keys leave them
 * null.
 */
package com.tw.alvalix.responses.common

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

	@field:SerializedName("data")
	val data: Any? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("errors")
	val errors: Errors? = null
)
