/*
 * Wraps the error text that MembersResponse receives under its data2 key.
 */
package com.tw.alvalix.responses.members

import com.google.gson.annotations.SerializedName

data class Data2(

	@SerializedName("error")
	val error: String? = null
)
