/*
 * Wraps the add-user reply: a success flag and message, a data list of GetUserDataItem, and one
 * data2 object.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class GetAddUserResponse(

    @field:SerializedName("data")
    val data: List<GetUserDataItem>,

    @field:SerializedName("success")
    val success: Boolean,

    @field:SerializedName("data2")
    val data2: GetUserData2,

    @field:SerializedName("message")
    val message: String
)
