/*
 * Gson model of a booklet answer download: a success flag, a message, booklet items and an error
 * holder.
 */
package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

data class DownloadBookletAnswerResp(

	@SerializedName("data")
	val data: List<BookletItem>,

	@SerializedName("success")
	val success: Boolean,

	@SerializedName("data2")
	val data2: UploadBookletAnsError,

	@SerializedName("message")
	val message: String
)
