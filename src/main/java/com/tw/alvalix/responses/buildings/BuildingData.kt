/*
 * Holds one building survey record decoded from JSON with Gson, with each SerializedName
 * annotation tying a property to its snake_case key. The record carries location names and codes,
 * household and respondent details, asset, land, house and crop answers, and created, updated and
 * deleted fields. Only id and createdBy are typed as Int. Every other value is kept as a String,
 * including areas, income and yes-or-no style answers, so callers parse them where needed.
 */
package com.tw.alvalix.responses.buildings

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys only by the SerializedName strings, not by the Kotlin property names. A
 * property can therefore be renamed freely, but editing an annotation string stops that key from
 * being read. Gson fills the properties by reflection without running Kotlin's null checks. A key
 * that is missing or null in the JSON, such as deleted_at, leaves its non-null typed property
 * holding null at runtime.
 */
data class BuildingData (

    @SerializedName("hoh") val hoh : String,
    @SerializedName("g_p_name") val gpName : String,
    @SerializedName("hh_code") val hhCode : String,
    @SerializedName("created_at") val createdAt : String,
    @SerializedName("building_type_name") val buildingtypeName : String,

    @SerializedName("building_code") val buildingCode : String,
    @SerializedName("geom") val geom : String,
    @SerializedName("created_by") val createdBy : Int,
    @SerializedName("respondant") val respondant : String,
    @SerializedName("district_name") val districtName : String,
    @SerializedName("block_name") val blocktName : String,

    @SerializedName("updated_at") val updatedAt : String,
    @SerializedName("deleted_at") val deletedAt : String,
    @SerializedName("state_name") val stateName : String,
    @SerializedName("district") val district : String,
    @SerializedName("g_p") val GP : String,

    @SerializedName("survey_date") val surveyDate : String,
    @SerializedName("block") val block : String,
    @SerializedName("id") val id : Int,
    @SerializedName("state") val state : String,
    @SerializedName("village_name") val villageName : String,
    @SerializedName("village") val village : String,

    @SerializedName("building_type") val buildingType : String,
    @SerializedName("family_id") val familyId : String,
    @SerializedName("hh_code2") val hhCode2 : String,
    @SerializedName("phone_no") val phoneNo : String,
    @SerializedName("smart_phone") val smartPhone : String,
    @SerializedName("caste_category") val casteCategory : String,

    @SerializedName("general_assets") val generalAssets : String,
    @SerializedName("live_assets") val liveAssets : String,
    @SerializedName("have_land_holding") val haveLandHolding : String,
    @SerializedName("land_holding_area") val landHoldingArea : String,
    @SerializedName("irrigated") val irrigated : String,
    @SerializedName("house_type") val houseType : String,

    @SerializedName("house_more_than_500") val houseMoreThan500 : String,
    @SerializedName("electrified") val electrified : String,
    @SerializedName("space_available") val spaceAvailable : String,
    @SerializedName("space_area") val spaceArea : String,
    @SerializedName("toilet") val toilet : String,
    @SerializedName("annual_income") val annualIncome : String,

    @SerializedName("soil_fertility") val soilFertility : String,
    @SerializedName("kharif_crops") val kharifCrops : String,
    @SerializedName("rabi_crops") val rabiCrops : String,
    @SerializedName("zaid_crops") val zaidCrops : String,
    @SerializedName("irrigation_source") val irrigationSource : String,
    @SerializedName("flood_impact") val floodImpact : String,
    @SerializedName("drainage_options") val drainageOptions : String
)
