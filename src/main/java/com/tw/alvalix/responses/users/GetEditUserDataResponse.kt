/*
 * Wraps the edit-user reply: a success flag and message, a data list of DataItem2, and one
 * GetEditData2 object.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class GetEditUserDataResponse(

    @field:SerializedName("data")
    val data: List<DataItem2>,

    @field:SerializedName("success")
    val success: Boolean,

    @field:SerializedName("data2")
    val data2: GetEditData2,

    @field:SerializedName("message")
    val message: String
)
