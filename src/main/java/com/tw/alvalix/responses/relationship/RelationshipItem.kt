/*
 * Gson maps one relationship entry from JSON; the snake_case keys updated_at, created_at and
 * relation_ship_name bind to camelCase properties.
 */
package com.tw.alvalix.responses.relationship

import com.google.gson.annotations.SerializedName

data class RelationshipItem(
    @SerializedName("gender")
    val gender: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("relation_ship_name")
    val relationShipName: String
)
