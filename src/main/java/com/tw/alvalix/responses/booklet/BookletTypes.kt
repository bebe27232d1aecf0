/*
 * Gson envelope for a booklet-types response, pairing a success flag and message with
 * DataItem-list and Data2 payloads.
 */
package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

data class BookletTypes(

	@field:SerializedName("data")
	val data: List<DataItem>,

	@field:SerializedName("success")
	val success: Boolean,

	@field:SerializedName("data2")
	val data2: Data2,

	@field:SerializedName("message")
	val message: String
)
