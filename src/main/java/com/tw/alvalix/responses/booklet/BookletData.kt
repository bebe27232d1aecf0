/*
 * Holds one booklet record parsed by Gson, which maps each snake_case JSON key to a camelCase
 * property through @SerializedName on the backing field. Dates, counts and type flags arrive as
 * String; only id, isPublish and createdBy are Int. Gson fills fields by reflection, so a key
 * absent from the JSON leaves its declared non-null property null at runtime.
 */
package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so "No_of_questions_in_booklet" must keep its capital N.
 * That count is a String and needs parsing, for example "12" to 12, before any arithmetic.
 */
data class BookletData(

	@field:SerializedName("booklet_name")
	val bookletName: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("web_survey_token")
	val webSurveyToken: String,

	@field:SerializedName("organization_code")
	val organizationCode: String,

	@field:SerializedName("booklet_type")
	val bookletType: String,

	@field:SerializedName("No_of_questions_in_booklet")
	val noOfQuestionsInBooklet: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("g_p")
	val gP: String,

	@field:SerializedName("block")
	val block: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("booklet_type_allocation")
	val bookletTypeAllocation: String,

	@field:SerializedName("booklet_question_types")
	val bookletQuestionTypes: String,

	@field:SerializedName("state")
	val state: String,

	@field:SerializedName("village")
	val village: String,

	@field:SerializedName("is_publish")
	val isPublish: Int,

	@field:SerializedName("booklet_reach")
	val bookletReach: String,

	@field:SerializedName("booklet_status")
	val bookletStatus: String,

	@field:SerializedName("booklet_type_existing_building")
	val bookletTypeExistingBuilding: String,

	@field:SerializedName("booklet_period_end")
	val bookletPeriodEnd: String,

	@field:SerializedName("created_by")
	val createdBy: Int,

	@field:SerializedName("deleted_at")
	val deletedAt: String,

	@field:SerializedName("booklet_type_gis")
	val bookletTypeGis: String,

	@field:SerializedName("booklet_period_start")
	val bookletPeriodStart: String,

	@field:SerializedName("booklet_schedule_for_monitoring")
	val bookletScheduleForMonitoring: String,

	@field:SerializedName("booklet_code")
	val bookletCode: String,

	@field:SerializedName("district")
	val district: String,

	@field:SerializedName("building_type")
	val buildingType: String
)
