/*
 * Describes one permission tied to a role, as listed in a profile entry's rolePermissions.
 */
package com.tw.alvalix.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * Timestamps are kept as raw strings, since no date parsing happens in this class.
 */
data class RolePermissionsItem(
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("role_id")
    val roleId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("guard_name")
    val guardName: String,
    @SerializedName("permission_id")
    val permissionId: Int
)
