/*
 * One dashboard entry read by Gson: a name and value plus an action key and action value.
 */
package com.tw.alvalix.responses.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardData(

	@field:SerializedName("action_key")
	val actionKey: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("action_value")
	val actionValue: String,

	@field:SerializedName("value")
	val value: String
)
