package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

/**
 * A refused building: why its location was refused, and the stored buildings it repeats.
 */
data class FailedItem(

	@field:SerializedName("location_invalid")
	val location_invalid: List<LocationInvalidItem>,

	@field:SerializedName("duplicate")
	val duplicate: List<DuplicateItem>
)
