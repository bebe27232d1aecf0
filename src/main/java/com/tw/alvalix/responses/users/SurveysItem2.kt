/*
 * Gson target for one survey entry: its id and survey name.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class SurveysItem2(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("survey_name")
	val surveyName: String
)
