package com.tw.alvalix.responses.file_upload

import com.google.gson.annotations.SerializedName

/**
 * filenames is the name the server stored the uploaded file under.
 */
data class DataItem(
    @SerializedName("filenames")
    val filenames: String
)
