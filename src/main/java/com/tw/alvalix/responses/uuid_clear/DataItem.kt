/*
 * Holds one record of a JSON response as a Gson model. Each @field:SerializedName puts the
 * snake_case key on the backing field, so Gson reads "phone_no_2" into phoneNo2 by reflection.
 * Gson builds the object without running this constructor, so the values come straight from the
 * JSON.
 */
package com.tw.alvalix.responses.uuid_clear

import com.google.gson.annotations.SerializedName

/**
 * Only id and createdBy are Int. Every other property is String, so Gson's string adapter also
 * takes JSON numbers and booleans as text; a "no_of_surveys" value of 12 becomes "12". As a data
 * class, equals, hashCode and copy cover all the properties.
 */
data class DataItem(

	@field:SerializedName("no_of_surveys")
	val noOfSurveys: String,

	@field:SerializedName("phone_no")
	val phoneNo: String,

	@field:SerializedName("gst")
	val gst: String,

	@field:SerializedName("billing_plan")
	val billingPlan: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("uuid")
	val uuid: String,

	@field:SerializedName("organization_code")
	val organizationCode: String,

	@field:SerializedName("email_2")
	val email2: String,

	@field:SerializedName("user_type")
	val userType: String,

	@field:SerializedName("pin")
	val pin: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("g_p")
	val gP: String,

	@field:SerializedName("block")
	val block: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("state")
	val state: String,

	@field:SerializedName("billing_cycle")
	val billingCycle: String,

	@field:SerializedName("department")
	val department: String,

	@field:SerializedName("village")
	val village: String,

	@field:SerializedName("pan")
	val pan: String,

	@field:SerializedName("email")
	val email: String,

	@field:SerializedName("address")
	val address: String,

	@field:SerializedName("phone_no_2")
	val phoneNo2: String,

	@field:SerializedName("email_verified_at")
	val emailVerifiedAt: String,

	@field:SerializedName("spoc_name")
	val spocName: String,

	@field:SerializedName("created_by")
	val createdBy: Int,

	@field:SerializedName("organization")
	val organization: String,

	@field:SerializedName("district")
	val district: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("organization_type")
	val organizationType: String,

	@field:SerializedName("survey")
	val survey: String,

	@field:SerializedName("designation")
	val designation: String,

	@field:SerializedName("date_of_registration")
	val dateOfRegistration: String,

	@field:SerializedName("no_of_users")
	val noOfUsers: String,

	@field:SerializedName("emergency_contact")
	val emergencyContact: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("emp_id")
	val empId: String
)
