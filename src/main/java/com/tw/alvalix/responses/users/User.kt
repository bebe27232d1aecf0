/*
 * Holds one user record decoded from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName. Nothing is computed here; the class only carries values that other code
 * reads after parsing.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor on the
 * JVM. Gson uses that constructor, which means any key missing from the JSON, or sent as null,
 * leaves its property null. Properties typed Any? take whatever Gson builds for an untyped value.
 * For example, a JSON number such as 5 arrives as the Double 5.0, a string stays a String, and an
 * object becomes a map. The mobile field is Long?, so a ten-digit number like 9876543210 fits even
 * though it exceeds Int's maximum of 2147483647.
 */
data class User(
    @SerializedName("no_of_surveys")
    val noOfSurveys: Any? = null,
    @SerializedName("phone_no")
    val phoneNo: String? = null,
    @SerializedName("mobile_verified_at")
    val mobileVerifiedAt: String? = null,
    @SerializedName("gst")
    val gst: Any? = null,
    @SerializedName("billing_plan")
    val billingPlan: Any? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("organization_code")
    val organizationCode: Any? = null,
    @SerializedName("email_2")
    val email2: Any? = null,
    @SerializedName("user_type")
    val userType: Any? = null,
    @SerializedName("pin")
    val pin: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("g_p")
    val gP: Any? = null,
    @SerializedName("block")
    val block: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("billing_cycle")
    val billingCycle: Any? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("village")
    val village: Any? = null,
    @SerializedName("pan")
    val pan: Any? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phone_no_2")
    val phoneNo2: Any? = null,
    @SerializedName("mobile")
    val mobile: Long? = null,
    @SerializedName("email_verified_at")
    val emailVerifiedAt: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("spoc_name")
    val spocName: Any? = null,
    @SerializedName("atd_view_depart")
    val atdViewDepart: String? = null,
    @SerializedName("created_by")
    val createdBy: Int? = null,
    @SerializedName("profile_img")
    val profileImg: Any? = null,
    @SerializedName("account_id")
    val accountId: Int? = null,
    @SerializedName("organization")
    val organization: Any? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("organization_type")
    val organizationType: Any? = null,
    @SerializedName("survey")
    val survey: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("date_of_registration")
    val dateOfRegistration: Any? = null,
    @SerializedName("no_of_users")
    val noOfUsers: Any? = null,
    @SerializedName("emergency_contact")
    val emergencyContact: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("emp_id")
    val empId: String? = null
)
