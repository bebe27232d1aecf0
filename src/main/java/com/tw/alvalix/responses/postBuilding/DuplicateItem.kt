/*
 * Names, by its hoh, a stored building that a refused upload repeats.
 */
package com.tw.alvalix.responses.postBuilding

import com.google.gson.annotations.SerializedName

data class DuplicateItem(

	@field:SerializedName("hoh")
	val hoh: String
)
