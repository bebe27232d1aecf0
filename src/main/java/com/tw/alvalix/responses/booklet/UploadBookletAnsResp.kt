package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

/**
 * Every field is defaulted, so Gson builds this through the no-arg constructor: a missing data,
 * success, data2 or message key reads as null, a missing code as 0, status as "" and error as false.
 */
data class UploadBookletAnsResp(
    @SerializedName("data")
    val data: List<BookletAnsItem>? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data2")
    val data2: UploadBookletAnsError? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("error")
    val error: Boolean = false
)
