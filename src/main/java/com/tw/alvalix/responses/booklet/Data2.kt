package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build this and a missing error key stays null.
 */
data class Data2(
    @SerializedName("error")
    val error: String? = null
)
