/*
 * Holds one user record as Gson reads it, with contact, location, organisation and audit fields
 * and a list of UserRolesItem roles.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Gson builds this object without running the constructor, and any
 * key that is missing or null in the JSON leaves its non-null property holding null, which can
 * fail where it is used.
 */
data class UserDataItem(

	@field:SerializedName("phone_no")
	val phoneNo: String,

	@field:SerializedName("address")
	val address: String,

	@field:SerializedName("roles")
	val roles: List<UserRolesItem>,

	@field:SerializedName("mobile")
	val mobile: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("atd_view_depart")
	val atdViewDepart: String,

	@field:SerializedName("created_by")
	val createdBy: Int,

	@field:SerializedName("account_id")
	val accountId: Int,

	@field:SerializedName("pin")
	val pin: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("district")
	val district: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("designation")
	val designation: String,

	@field:SerializedName("state")
	val state: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("department")
	val department: String,

	@field:SerializedName("email")
	val email: String,

	@field:SerializedName("emergency_contact")
	val emergencyContact: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("emp_id")
	val empId: String
)
