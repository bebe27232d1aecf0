/*
 * Holds one survey record as Gson reads it from JSON. Each constructor property is bound to its
 * JSON key by @SerializedName, so Kotlin names can differ from the keys: survey_reach fills
 * surveyTarget, and survey_type_allocation fills surveyPlatform. Dates and the question count stay
 * strings, so callers must parse them.
 */
package com.tw.alvalix.responses.survey

import com.google.gson.annotations.SerializedName

/**
 * Gson can build instances without running this constructor. When it does, isSelected is false
 * only as the JVM boolean default, and a string key missing from the JSON leaves its non-null
 * property null. isSelected is the sole mutable field and is part of the generated equals and
 * hashCode, so toggling it changes equality.
 */
data class SurveyData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("survey_name")
    val surveyName: String,
    @SerializedName("organization_code")
    val organizationCode: String,
    @SerializedName("survey_code")
    val surveyCode: String,
    @SerializedName("survey_type")
    val surveyType: String,
    @SerializedName("survey_type_allocation")
    val surveyPlatform: String,
    @SerializedName("survey_type_gis")
    val surveyTypeGis: String,
    @SerializedName("survey_type_existing_building")
    val surveyTypeExistingBuilding: String,
    @SerializedName("survey_status")
    val surveyStatus: String,
    @SerializedName("survey_period_start")
    val surveyPeriodStart: String,
    @SerializedName("survey_period_end")
    val surveyPeriodEnd: String,
    @SerializedName("survey_question_types")
    val surveyQuestionTypes: String,
    @SerializedName("No_of_questions_in_Survey")
    val noOfQuestionsInSurvey: String,
    @SerializedName("survey_schedule_for_monitoring")
    val surveyMode: String,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("survey_schedule_for_monitoring_dates")
    val surveyTargetedDts: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("block")
    val block: String,
    @SerializedName("g_p")
    val gp: String,
    @SerializedName("village")
    val village: String,
    @SerializedName("building_type")
    val buildingType: String,
    @SerializedName("survey_reach")
    val surveyTarget: String,
    @SerializedName("is_publish")
    val isPublish: Int,
    @SerializedName("survey_schedule_for_monitoring_res_col_survey_date_onwards")
    val surveyDateOnwards: String,
    @SerializedName("survey_schedule_for_monitoring_res_col_only_survey_date")
    val onlySurveyDate: String,
    @SerializedName("survey_schedule_for_monitoring_res_col")
    val restrictionOn:String,
    @SerializedName("beneficiary_category")
    val beneficiaryCategory: String,
    var isSelected:Boolean=false
)
