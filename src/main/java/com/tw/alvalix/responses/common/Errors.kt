/*
 * Field-level validation messages from an error reply; only an email list is mapped.
 */
package com.tw.alvalix.responses.common

import com.google.gson.annotations.SerializedName

data class Errors(

	@field:SerializedName("email")
	val email: List<String>? = null
)
