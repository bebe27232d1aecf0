/*
 * Describes one surveyed building and its household as a single record that serves three roles: a
 * Room row in t_Building keyed by id, a Moshi JSON object whose keys come from the @Json names,
 * and a Parcelable that Android components can pass between them. The primary constructor defines
 * every stored column and JSON field, while the @Ignore properties in the class body live only in
 * memory. The secondary constructor fills the survey columns from its arguments and fixes the
 * deletion and status values, leaving the asset and livestock counts at their empty defaults.
 * toString prints a short subset for logging.
 */
package com.tw.alvalix.data.models

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "t_Building")
data class BuildingsTable(
    @PrimaryKey
    @Json(name = "id")var id: Int,
    @Json(name = "buildingCode")var buildingCode: String,
    @Json(name = "hoh")var hoh: String,
    @Json(name = "hhCode")var hhCode: String,
    @Json(name = "state")var state: String,
    @Json(name = "stateName")var stateName: String,
    @Json(name = "district")var district: String,
    @Json(name = "districtName")var districtName: String,
    @Json(name = "block")var block: String,
    @Json(name = "blockName")var blockName: String,
    @Json(name = "gp")var gp: String,
    @Json(name = "gpName")var gpName: String,
    @Json(name = "village")var village: String,
    @Json(name = "villageName")var villageName: String,
    @Json(name = "buildingType")var buildingType: String,
    @Json(name = "buildingTypeName")var buildingTypeName: String,
    @Json(name = "geom")var geom: String,
    @Json(name = "respondant")var respondant: String,
    @Json(name = "source")var source: String,
    @Json(name = "survey_date")var survey_date: String,
    @Json(name = "updated_at")var updatedAt: String,
    @Json(name = "deleted_at")var deletedAt: String,
    @Json(name = "userLatitude")var userLatitude: String,
    @Json(name = "userLongitude")var userLongitude: String,
    @Json(name = "Family_Id")var familyId: String,
    @Json(name = "FAMILY_CODE")var hhCode2: String,
    @Json(name = "mobile_no")var phoneNo: String,
    @Json(name = "do_you_have_smart_phone")var smartPhone: String,
    @Json(name = "Caste_category")var casteCategory: String,
    @Json(name = "Do_your_family_have_any_general_assets")var generalAssets: String,
    @Json(name = "what_are_the_livestock_assets_available_with_you")var liveAssets: String,
    @Json(name = "do_you_have_land_holding")var haveLandHolding: String,
    @Json(name = "Land_holding_area")var landHoldingArea: String,
    @Json(name = "Irrigated_or_unirrigated")var irrigated: String,
    @Json(name = "type_of_house")var houseType: String,
    @Json(name = "More_than_500_square_feet")var houseMoreThan500: String,
    @Json(name = "electrified_or_not")var electrified: String,
    @Json(name = "space_available_for_piggery_unit")var spaceAvailable: String,
    @Json(name = "area_in_acres")var spaceArea: String,
    @Json(name = "Is_your_house_has_a_sanitary_toilet")var toilet: String,
    @Json(name = "Annual_income_of_the_family")var annualIncome: String,
    @Json(name = "soil_fertility_factor")var soilFertility: String,
    @Json(name = "kharif")var kharifCrops: String,
    @Json(name = "rabi")var rabiCrops: String,
    @Json(name = "zaid")var zaidCrops: String,
    @Json(name = "irrigation_source")var irrigationSource: String,
    @Json(name = "flood_impact")var floodImpact: String,
    @Json(name = "drainage_options")var drainageOptions: String,
    @Json(name = "isSaved")var isSaved: Boolean,
    @Json(name = "isChecked")var isChecked: Boolean,
    @Json(name = "isSync")var isSync: Boolean,
    @Json(name = "Bicycle")
    var bicycleNumber: String = "",
    @Json(name = "Motorbike_Scooter")
    var motorCycleOrScooterNumber: String = "",
    @Json(name = "Car_Jeep")
    var carOrJeepNumber: String = "",
    @Json(name = "Tractor_Trolley")
    var tractorOrTrolleyNumber: String = "",
    @Json(name = "Truck")
    var truckNumber: String = "",
    @Json(name = "Tempo")
    var tempoNumber: String = "",
    @Json(name = "Television")
    var televisionNumber: String = "",
    @Json(name = "Refrigerator")
    var refrigeratorNumber: String = "",
    @Json(name = "Washing_machine")
    var washingMachineNumber: String = "",
    @Json(name = "Cooler")
    var coolerNumber: String = "",
    @Json(name = "Fan")
    var fanNumber: String = "",
    @Json(name = "Sewing_machine")
    var sewingMachineNumber: String = "",
    @Json(name = "cow")
    var cowNumber: String = "",
    @Json(name = "buffalo")
    var buffaloNumber: String = "",
    @Json(name = "goat")
    var goatNumber: String = "",
    @Json(name = "poultry")
    var poultryNumber: String = "",
    @Json(name = "pig")
    var pigNumber: String = "",
    @Json(name = "do_you_have_Ayushmaan_card")
    var DoYouHaveAyushmaanCard: String = ""
): Parcelable {
    /**
     * A row built from the server's answer to a building upload: deletedAt is blank, and the row
     * starts unsaved, unchecked and unsynced.
     */
    @Ignore
    constructor(
        id: Int, buildingCode: String, hoh: String, hhCode: String, state: String,
        stateName: String, district: String, districtName: String, block: String,
        blockName: String, gp: String, gpName: String, village: String, villageName: String,
        buildingType: String, buildingTypeName: String, geom: String, respondant: String,
        source: String, survey_date: String, updatedAt: String, userLatitude: String,
        userLongitude: String, familyId: String, hhCode2: String, phoneNo: String,
        smartPhone: String, casteCategory: String, generalAssets: String, liveAssets: String,
        haveLandHolding: String, landHoldingArea: String, irrigated: String, houseType: String,
        houseMoreThan500: String, electrified: String, spaceAvailable: String, spaceArea: String,
        toilet: String, annualIncome: String, soilFertility: String, kharifCrops: String,
        rabiCrops: String, zaidCrops: String, irrigationSource: String, floodImpact: String,
        drainageOptions: String, buildingAliasFlag: Boolean,
    ) : this(
        id, buildingCode, hoh, hhCode, state, stateName, district, districtName, block, blockName,
        gp, gpName, village, villageName, buildingType, buildingTypeName, geom, respondant, source,
        survey_date, updatedAt, "", userLatitude, userLongitude, familyId, hhCode2, phoneNo,
        smartPhone, casteCategory, generalAssets, liveAssets, haveLandHolding, landHoldingArea,
        irrigated, houseType, houseMoreThan500, electrified, spaceAvailable, spaceArea, toilet,
        annualIncome, soilFertility, kharifCrops, rabiCrops, zaidCrops, irrigationSource,
        floodImpact, drainageOptions, false, false, false,
    ) {
        // The class-body initializer sets buildingAliasFlag to false while the primary constructor
        // runs, so this assignment in the secondary body is what keeps the caller's value, and it
        // is the only body field this constructor sets.
        this.buildingAliasFlag = buildingAliasFlag
    }

    // What the upload screens read and write beside the columns above. They have no column in
    // buildings_table, so they hold their defaults on every row read from it.
    @Ignore
    var buildingAliasFlag: Boolean = false
    // Parcelize writes only primary-constructor properties into a Parcel, so this and every other
    // body field comes back at its default after a row passes through an Intent or Bundle.
    @Ignore
    var userId: String = ""
    @Ignore
    var isFromLocal: Boolean = false
    @Ignore
    var inCompleteBuilding: Boolean = false
    @Ignore
    var pcNumber: String = ""
    @Ignore
    var isInsideVillageBoundary: String = ""
    // A Long, unlike the string timestamps survey_date and updatedAt, with 0 as its unset value.
    @Ignore
    var createdAt: Long = 0L
    @Ignore
    var migratedHH: String = ""
    @Ignore
    var closestEdges: String = ""
    @Ignore
    var legacyid: String = ""
    // An Int rather than a Boolean, and it starts at 0 on every new instance, including copies
    // made by copy().
    @Ignore
    var isSelectedBldg: Int = 0
    @Ignore
    var townName: String = ""
    @Ignore
    var streetName: String = ""
    @Ignore
    var no: String = ""
    @Ignore
    var type: String = ""
    // The inLatitude through outLongitude fields hold coordinates as strings, like userLatitude
    // and userLongitude, so any numeric use needs parsing first.
    @Ignore
    var inLatitude: String = ""
    @Ignore
    var inLongitude: String = ""
    @Ignore
    var outLatitude: String = ""
    @Ignore
    var outLongitude: String = ""
    @Ignore
    var geoLocationAccuracy: String = ""
    @Ignore
    var capturedBy: String = ""
    @Ignore
    var dateTime: String = ""
    // The three photo fields are the only nullable properties in the class, and they start at null
    // where every other text field starts empty, so readers must handle null for them.
    @Ignore
    var photos: String? = null
    @Ignore
    var photos2: String? = null
    @Ignore
    var photos3: String? = null
    @Ignore
    var swName: String = ""
    @Ignore
    var swPosition: String = ""
    @Ignore
    var swNetNum: String = ""
    @Ignore
    var swEsuNum: String = ""
    @Ignore
    var swAllMember: String = ""

    // Prints only the identity, location, type, geometry, survey metadata, isSaved and isSync. It
    // leaves out isChecked, the household answers such as phoneNo and annualIncome, the asset and
    // livestock counts, and all body fields.
    override fun toString(): String {
        // The leading newline puts each record on its own line when a list of rows is logged,
        // because List.toString joins elements with a comma and a space.
        return "\nBuildingsTable(id=$id, buildingCode='$buildingCode', hoh='$hoh', hhCode='$hhCode', state='$state', stateName='$stateName', district='$district', districtName='$districtName', block='$block', blockName='$blockName', gp='$gp', gpName='$gpName', village='$village', villageName='$villageName', buildingType='$buildingType', buildingTypeName='$buildingTypeName', geom='$geom', respondant='$respondant', source='$source', survey_date='$survey_date', updatedAt='$updatedAt', deletedAt='$deletedAt', userLatitude='$userLatitude', userLongitude='$userLongitude', isSaved=$isSaved, isSync=$isSync)"
    }
}
