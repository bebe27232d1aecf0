/*
 * Models one user profile entry decoded by Gson, carrying role details, its permission list and an
 * optional token.
 */
package com.tw.alvalix.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * token defaults to null when the JSON omits it.
 */
data class DataItem(
    @SerializedName("role_name")
    val roleName: String,
    @SerializedName("profile_img")
    val profileImg: String,
    @SerializedName("account_name")
    val accountName: String,
    @SerializedName("rolePermissions")
    val rolePermissions: List<RolePermissionsItem>,
    @SerializedName("name")
    val name: String,
    @SerializedName("customer_care")
    val customerCare: String,
    @SerializedName("id")
    val id: Int,
   @SerializedName("token")
    val token: String? = null
)
