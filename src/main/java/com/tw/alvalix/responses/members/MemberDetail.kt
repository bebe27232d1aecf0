/*
 * Holds one member's detail record as returned in a JSON response, mapped by Gson onto a single
 * immutable Kotlin data class. Each property carries a SerializedName annotation naming its JSON
 * key, so the Kotlin name and the wire name can differ, as with gp_name and gpName. Every property
 * is nullable and defaults to null, so a record missing any key still parses. The property names
 * and types say nothing about which keys a given response actually fills. Coordinates, dates and
 * income all stay as raw strings, so callers must parse them before doing arithmetic or
 * comparisons.
 */
package com.tw.alvalix.responses.members

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can build an instance and leave absent keys at null. Being a data class,
 * equality, hashCode, toString and copy cover all parameters. The q1 to q6 properties are typed
 * Any?, so Gson stores whatever JSON shape arrives: a string stays a String, a number such as 5
 * becomes the Double 5.0, an object becomes a map and an array a list, and callers must check the
 * type before casting. For the String? fields, Gson also reads a bare JSON number or boolean as
 * text, so 3 arrives as "3".
 */
data class MemberDetail(@SerializedName("seasonal_migration")
                 val seasonalMigration: String? = null,
                 @SerializedName("education")
                 val education: String? = null,
                 @SerializedName("occupation2")
                 val occupation2: String? = null,
                 @SerializedName("any_disability")
                 val anyDisability: String? = null,
                 @SerializedName("source")
                 val source: String? = null,
                 @SerializedName("gp_name")
                 val gpName: String? = null,
                 @SerializedName("tourism_selected")
                 val tourismSelected: String? = null,
                 @SerializedName("state_name")
                 val stateName: String? = null,
                 @SerializedName("electricityConn")
                 val electricityConn: String? = null,
                 @SerializedName("used_for")
                 val usedFor: String? = null,
                 @SerializedName("id")
                 val id: Int? = null,
                 @SerializedName("has_bank")
                 val hasBank: String? = null,
                 @SerializedName("migration_type")
                 val migrationType: String? = null,
                 @SerializedName("is_married")
                 val isMarried: String? = null,
                 @SerializedName("sanitationStatus")
                 val sanitationStatus: String? = null,
                 @SerializedName("user_longitude")
                 val userLongitude: String? = null,
                 @SerializedName("livelihoodOption")
                 val livelihoodOption: String? = null,
                 @SerializedName("group_membership")
                 val groupMembership: String? = null,
                 @SerializedName("sector_association")
                 val sectorAssociation: String? = null,
                 @SerializedName("maritalStatus")
                 val maritalStatus: String? = null,
                 @SerializedName("disability_type")
                 val disabilityType: String? = null,
                 @SerializedName("dairy_group")
                 val dairyGroup: String? = null,
                 @SerializedName("sug_group")
                 val sugGroup: String? = null,
                 @SerializedName("created_at")
                 val createdAt: String? = null,
                 @SerializedName("beneficiaryCategory")
                 val beneficiaryCategory: String? = null,
                 @SerializedName("user_latitude")
                 val userLatitude: String? = null,
                 @SerializedName("district_name")
                 val districtName: String? = null,
                 @SerializedName("block_name")
                 val blockName: String? = null,
                 @SerializedName("updated_at")
                 val updatedAt: String? = null,
                 @SerializedName("landHoldingCap")
                 val landHoldingCap: String? = null,
                 @SerializedName("monthlyIncome")
                 val monthlyIncome: String? = null,
                 @SerializedName("member_info_id")
                 val memberInfoId: Int? = null,
                 @SerializedName("q1")
                 val q1: Any? = null,
                 @SerializedName("q2")
                 val q2: Any? = null,
                 @SerializedName("q3")
                 val q3: Any? = null,
                 @SerializedName("q4")
                 val q4: Any? = null,
                 @SerializedName("need_to_update")
                 val needToUpdate: String? = null,
                 @SerializedName("q5")
                 val q5: Any? = null,
                 @SerializedName("q6")
                 val q6: Any? = null,
                 @SerializedName("shg_group")
                 val shgGroup: String? = null,
                 @SerializedName("houseType")
                 val houseType: String? = null,
                 @SerializedName("group_names")
                 val groupNames: String? = null,
                 @SerializedName("building_type_name")
                 val buildingTypeName: String? = null,
                 @SerializedName("alc_group")
                 val alcGroup: String? = null,
                 @SerializedName("education_status")
                 val educationStatus: String? = null,
                 @SerializedName("houseOwnership")
                 val houseOwnership: String? = null,
                 @SerializedName("hospital_visit_3mth")
                 val hospitalVisit3mth: String? = null,
                 @SerializedName("educationQualification")
                 val educationQualification: String? = null,
                 @SerializedName("village_name")
                 val villageName: String? = null,
                 @SerializedName("occupation_in_village")
                 val occupationInVillage: String? = null,
                 @SerializedName("incomeSource")
                 val incomeSource: String? = null,
                 @SerializedName("uplq1")
                 val uplq1: String?=null,
                 @SerializedName("uplq2")
                 val uplq2: String?=null,
                 @SerializedName("uplq3")
                 val uplq3: String?=null,
                 @SerializedName("uplq4")
                 val uplq4: String?=null,
                 @SerializedName("uplq5")
                 val uplq5: String?=null,
                 @SerializedName("uplq6")
                 val uplq6: String?=null,
                 @SerializedName("uplq7")
                 val uplq7: String?=null,
                 @SerializedName("uplq8")
                 val uplq8: String?=null,
                 @SerializedName("uplq9")
                 val uplq9: String?=null,
                 @SerializedName("uplq10")
                 val uplq10: String?=null,
                 @SerializedName("uplq11")
                 val uplq11: String?=null,
                 @SerializedName("uplq12")
                 val uplq12: String?=null,
                 @SerializedName("uplq13")
                 val uplq13: String?=null,
                 @SerializedName("uplq14")
                 val uplq14: String?=null,
                 @SerializedName("uplqeaName")
                 val uplqeaName: String?=null,
                 @SerializedName("uplshgLinkedWithEA")
                 val uplshgLinkedWithEA: String?=null
)
