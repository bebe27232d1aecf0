/*
 * Holds one survey answer record, with its household, location, question, section and ordering
 * fields, as read from JSON through Gson; the class only carries data and has no behaviour of its
 * own.
 */
package com.tw.alvalix.responses

import com.google.gson.annotations.SerializedName

data class AnswerData(
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("survey_reach")
    val surveyReach: String,
    @SerializedName("latitude")
    val latitude:String,
    @SerializedName("helper_text")
    val helperText: String,
    @SerializedName("organization_code")
    val organizationCode: String,
    @SerializedName("user_latitude")
    val userLatitude: String,
    @SerializedName("hh_id")
    val hhId: Int,
    @SerializedName("is_required")
    val isRequired: String,
    @SerializedName("g_p")
    val gP: String,
    @SerializedName("block")
    val block: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("village")
    val village: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("survey_name")
    val surveyName: String,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("question_type")
    val questionType: String,
    @SerializedName("hh_code")
    val hhCode: String,
    @SerializedName("depended")
    val depended: Int,
    @SerializedName("user_longitude")
    val userLongitude: String,
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("survey_type")
    val surveyType: String,
    @SerializedName("survey_id")
    val surveyId: Int,
    @SerializedName("answer")
    val answer: String,
    @SerializedName("hint")
    val hint: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("survey_code")
    val surveyCode: String,
    @SerializedName("survey_date")
    val surveyDate: String,
    @SerializedName("building_type")
    val buildingType: String,
    @SerializedName("clickedDt")
    val clickedDt: String,
    @SerializedName("question_section_id")
    val questionSectionId: Int,
    @SerializedName("section_name")
    val sectionName: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("section_position")
    val sectionPosition: Int,
    @SerializedName("mob_position")
    val mobilePos: String
)
