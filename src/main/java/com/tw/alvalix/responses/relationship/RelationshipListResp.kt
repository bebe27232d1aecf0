/*
 * Gson-mapped list reply: the data array becomes RelationshipItem objects, and data2 reuses the
 * Data2 type from the resetPassword package.
 */
package com.tw.alvalix.responses.relationship

import com.google.gson.annotations.SerializedName
import com.tw.alvalix.responses.resetPassword.Data2

data class RelationshipListResp(
    @SerializedName("data")
    val `data`: List<RelationshipItem>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data2")
    val data2: Data2,
    @SerializedName("message")
    val message: String
)
