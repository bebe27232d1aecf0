package com.tw.alvalix.responses.survey_submit_data

import com.google.gson.annotations.SerializedName

/**
 * One survey already submitted on the server. deleted_at is null while the row is live.
 */
data class SurveySubmitData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("survey_reach")
    val surveyReach: String? = null,
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("hh_id")
    val hhId: Int,
    @SerializedName("hh_code")
    val hhCode: String? = null,
    @SerializedName("survey_id")
    val surveyId: Int,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("deleted_at")
    val deletedAt: String? = null,
    @SerializedName("clickedDt")
    val clickedDt: String? = null
)
