/*
 * Holds one user record parsed from a JSON response with Gson, as a nested type under a response
 * package. Each @SerializedName maps a snake_case JSON key to a camelCase property, so a property
 * can be renamed freely while its annotation string must still match the server key exactly. Most
 * values stay as raw strings, including dates, counts and flags, and any parsing of them is left
 * to the callers.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by reflection and does not call this constructor, so a key missing from
 * the JSON or sent as null leaves the matching property null even though its Kotlin type is
 * non-null. Callers then get a NullPointerException only when they read that property. Only id,
 * createdBy and accountId are Int and mobile is Long, so the JSON value for each of these must be
 * a whole number within that type's range. The roles array is decoded element by element into
 * RolesItem1.
 */
data class User2(
    @SerializedName("no_of_surveys")
    val noOfSurveys: String,
    @SerializedName("phone_no")
    val phoneNo: String,
    @SerializedName("mobile_verified_at")
    val mobileVerifiedAt: String,
    @SerializedName("roles")
    val roles: List<RolesItem1>,
    @SerializedName("gst")
    val gst: String,
    @SerializedName("billing_plan")
    val billingPlan: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("organization_code")
    val organizationCode: String,
    @SerializedName("email_2")
    val email2: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("g_p")
    val gP: String,
    @SerializedName("block")
    val block: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("billing_cycle")
    val billingCycle: String,
    @SerializedName("department")
    val department: String,
    @SerializedName("village")
    val village: String,
    @SerializedName("pan")
    val pan: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("phone_no_2")
    val phoneNo2: String,
    @SerializedName("mobile")
    val mobile: Long,
    @SerializedName("email_verified_at")
    val emailVerifiedAt: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("spoc_name")
    val spocName: String,
    @SerializedName("atd_view_depart")
    val atdViewDepart: String,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("profile_img")
    val profileImg: String,
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("organization")
    val organization: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("organization_type")
    val organizationType: String,
    @SerializedName("survey")
    val survey: String,
    @SerializedName("designation")
    val designation: String,
    @SerializedName("date_of_registration")
    val dateOfRegistration: String,
    @SerializedName("no_of_users")
    val noOfUsers: String,
    @SerializedName("emergency_contact")
    val emergencyContact: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("emp_id")
    val empId: String
)
