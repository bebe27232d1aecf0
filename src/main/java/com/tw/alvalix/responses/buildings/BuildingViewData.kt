/*
 * Holds one building's fields for display, with each state, district, block, GP and village code
 * paired with its name; isSaved is the only var, so it alone can change after construction.
 */
package com.tw.alvalix.responses.buildings

data class BuildingViewData (
    val id: Int,
    val buildingCode : String,
    val hoh: String,
    val hhCode: String,
    val state : String,
    val stateName : String,
    val district : String,
    val districtName : String,
    val block : String,
    val blockName: String,
    val gP : String,
    val gPName: String,
    val village : String,
    val villageName: String,
    val buildingType: String,
    val buildingTypeName : String,
    val geom : String,
    val respondant: String,
    val createdAt : String,
    val updatedAt : String,
    var isSaved : Boolean
)
