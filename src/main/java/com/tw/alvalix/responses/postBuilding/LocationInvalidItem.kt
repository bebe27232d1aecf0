/*
 * One reason, given as type, why a refused building's location was rejected.
 */
package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

data class LocationInvalidItem(

	@field:SerializedName("type")
	val type: String
)
