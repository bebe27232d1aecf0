/*
 * Role record read by Gson with the same fields and JSON keys as UserRoleItem2; timestamps stay
 * strings and pivot nests a Pivot3 object.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class UserRolesItem(
    @SerializedName("account_id")
	val accountId: Int,
    @SerializedName("updated_at")
	val updatedAt: String,
    @SerializedName("name")
	val name: String,
    @SerializedName("created_at")
	val createdAt: String,
    @SerializedName("pivot")
	val pivot: Pivot3,
    @SerializedName("id")
	val id: Int,
    @SerializedName("guard_name")
	val guardName: String,
    @SerializedName("created_by")
	val createdBy: Int
)
