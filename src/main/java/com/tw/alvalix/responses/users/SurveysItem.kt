/*
 * Pairs a survey's id with its survey_name, as the server sends them.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class SurveysItem(
	@field:SerializedName("id")
	val id: Int,
	@field:SerializedName("survey_name")
	val surveyName: String
)
