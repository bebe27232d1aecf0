/*
 * Flat record of one building with its location levels (state, district, block, gp, village), each
 * kept as a numeric id beside its name, plus survey details and the Int flags isSaved, isChecked
 * and isSync.
 */
package com.tw.alvalix.responses

/**
 * Only geom may be null, and memberNames is one String, not a list.
 */
data class BuildingWithMembers(
        val id: Int,
        val buildingCode: String,
        val hoh: String,
        val hhCode: String,
        val state: Int,
        val stateName: String,
        val district: Int,
        val districtName: String,
        val block: Int,
        val blockName: String,
        val gp: Int,
        val gpName: String,
        val village: Int,
        val villageName: String,
        val buildingType: Int,
        val buildingTypeName: String,
        val geom: String?,
        val respondant: String,
        val source: String,
        val survey_date: String,
        val isSaved: Int,
        val isChecked: Int,
        val isSync: Int,
        val memberNames: String
)
