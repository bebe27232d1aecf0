package com.tw.alvalix.responses.gp

import com.google.gson.annotations.SerializedName

/**
 * parent_id is the id of the enclosing location; no_of_questions stays the string sent.
 */
data class GPData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("no_of_questions")
    val no_of_questions: String? = null
)
