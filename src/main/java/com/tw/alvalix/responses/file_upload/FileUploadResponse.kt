package com.tw.alvalix.responses.file_upload

import com.google.gson.annotations.SerializedName

/**
 * The stored file's name comes back in the first data entry.
 */
data class FileUploadResponse(
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
