package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaulted, so any missing key reads as null.
 */
data class UploadBookletAnsResp(
    @SerializedName("data")
    val data: List<BookletAnsItem>? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data2")
    val data2: UploadBookletAnsError? = null,
    @SerializedName("message")
    val message: String? = null
)
