/*
 * Gson maps one JSON object with designation_name and id keys to a designation entry.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class DesignationsItem2(

    @field:SerializedName("designation_name")
    val designationName: String,

    @field:SerializedName("id")
    val id: Int
)
