package com.tw.alvalix.responses.states

import com.google.gson.annotations.SerializedName

/**
 * A state has no enclosing location, so parent_id may be null.
 */
data class StateData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location_type")
    val locationType: String? = null
)
