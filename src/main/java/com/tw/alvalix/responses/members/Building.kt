package com.tw.alvalix.responses.members

import com.google.gson.annotations.SerializedName

/**
 * A building whose members are asked for, by its server id.
 */
data class Building(
	@SerializedName("building_id")
	val buildingId: Int
)
