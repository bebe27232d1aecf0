/*
 * Gson target for a user-detail reply with an optional Account, an optional User and survey data
 * kept untyped as List<Any?>.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class UserDetailData(

	@field:SerializedName("Account")
	val account: Account? = null,

	@field:SerializedName("survey_data")
	val surveyData: List<Any?>? = null,

	@field:SerializedName("user")
	val user: User? = null
)
