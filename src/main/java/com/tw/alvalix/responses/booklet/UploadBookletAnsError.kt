/*
 * Gson holder for optional error text; a missing key reads as null.
 */
package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

data class UploadBookletAnsError(
    @SerializedName("error")
    val error: String? = null
)
