package com.tw.alvalix.responses.distt

import com.google.gson.annotations.SerializedName

/**
 * parent_id is the id of the state the district lies in.
 */
data class DisttData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null
)
