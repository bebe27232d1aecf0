package com.tw.alvalix.ui

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tw.alvalix.R
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.SurveyMoreData
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.responses.TestModelOne
import com.tw.alvalix.utils.Constants

/**
 * Survey page for one household. The Next button reads its answers and location and passes them on
 * to NewMember5. Save and Submit store them directly.
 */
class NewBuilding5 : AppCompatActivity() {
    /**
     * Stays 0 and null until set from the launching intent. Next forwards these values unchanged.
     */
    private var buildingIdFromIntent: Int = 0
    private var buildingCodeFromIntent: String? = null
    private var hhCodeFromIntent: String? = null
    /**
     * Each selected* property must be assigned before any code reads it. Reading a lateinit
     * property before assignment throws UninitializedPropertyAccessException, and the district,
     * block, GP and village pickers read these IDs.
     */
    lateinit var selectedStateID: String
    lateinit var selectedStateName: String
    lateinit var selectedDisttID: String
    lateinit var selectedDisttName: String
    lateinit var selectedBlockID: String
    lateinit var selectedBlockName: String
    lateinit var selectedGpID: String
    lateinit var selectedGpName: String
    lateinit var selectedVillageID: String
    lateinit var selectedVillageName: String
    lateinit var selectedBuildingID: String
    lateinit var selectedBuildingName: String

    /**
     * Holds exactly two entries, latitude then longitude, once Next has run. Entries are nullable
     * because a missing intent extra gives null.
     */
    private val geomDatalist = mutableListOf<String?>()
     /**
      * Registers every click handler for the page. If a view is registered twice, only the later
      * setOnClickListener call takes effect.
      */
     private fun setClickListeners(){
         mBinding.btnNext.setOnClickListener {
             // Log asset count fields
             val bicycle = mBinding.etBicycle.text.toString()
             // Counts are passed as raw field text and never parsed. A blank field stays an empty
             // string, and any text the field accepts goes through unchanged.
             val motorCycle = mBinding.etMotorCycle.text.toString()
             val carJeep = mBinding.etCarJeep.text.toString()
             val tractor = mBinding.etTractorTrolley.text.toString()
             val truck = mBinding.etTruck.text.toString()
             val tempo = mBinding.etTempo.text.toString()
             val tv = mBinding.etTelevision.text.toString()
             val refrigerator = mBinding.etRefrigerator.text.toString()
             val washingMachine = mBinding.etWashingMachine.text.toString()
             val cooler = mBinding.etCooler.text.toString()
             val fan = mBinding.etFan.text.toString()
             val sewingMachine = mBinding.etSewingMachine.text.toString()
             val cow = mBinding.etCow.text.toString()
             val buffalo = mBinding.etBuffalo.text.toString()
             val goat = mBinding.etGoat.text.toString()
             val poultry = mBinding.etPoultry.text.toString()
             val pig = mBinding.etPig.text.toString()

             // trimIndent removes the common leading indent, so each line starts at its key, e.g.
             // "cowCount = 3".
             val assetCountLog = """
                 bicycleCount = $bicycle
                 motorCycleCount = $motorCycle
                 carJeepCount = $carJeep
                 tractorCount = $tractor
                 truckCount = $truck
                 tempoCount = $tempo
                 televisionCount = $tv
                 refrigeratorCount = $refrigerator
                 washingMachineCount = $washingMachine
                 coolerCount = $cooler
                 fanCount = $fan
                 sewingMachineCount = $sewingMachine
                 
                 cowCount = $cow
                 buffaloCount = $buffalo
                 goatCount = $goat
                 poultryCount = $poultry
                 pigCount = $pig
                 """.trimIndent()

             // Logs on every tap, before validation, so invalid attempts are logged too.
             Log.e("ASSET_COUNTS", "\n$assetCountLog\n")

             // Validation runs before anything else is built, so an invalid form leaves
             // geomDatalist untouched.
             if (!isFormValid()) return@setOnClickListener
             // Cleared on each valid tap. Without this, tapping Next again after returning would
             // append a second latitude/longitude pair.
             geomDatalist.clear()

                 // Next Page - Info More
                 var latitude: String? =intent.getStringExtra(Constants.MARKER_LATITUDE)
                 // Coordinates come from this activity's intent as strings. A missing extra gives
                 // null.
                 var longitude: String? =intent.getStringExtra(Constants.MARKER_LONGITUDE)
                 geomDatalist.add(latitude)
                 geomDatalist.add(longitude)
                 // List toString gives the form "[26.5, 80.3]". A null entry appears as "null",
                 // e.g. "[null, null]". That text is what gets Base64-encoded.
                 val encodeString = Constants.encodeStringToBase64String(geomDatalist.toString())


                 // Only the exact string "0.0" stops here. A null latitude or "0" continues, and
                 // longitude is not compared.
                 if(latitude =="0.0"){
                         Constants.showAlertForValidation(this, "Unable to fetch location \nmarker location: $latitude, $longitude")
                     return@setOnClickListener
                 }

                 // Arguments are positional, so their order must match the SurveyMoreData
                 // constructor. Moving a field here without matching it there shifts every later
                 // value.
                 val surveMoreData = SurveyMoreData(
                     mBinding.etFamilyId.text.toString(),
                     mBinding.etHhCode.text.toString(),
                     mBinding.etPhoneNo.text.toString(),
                     mBinding.tvSmartPhone.text.toString(),
                     mBinding.tvCastCategory.text.toString(),
                     mBinding.tvGeneralAssets.text.toString(),
                     mBinding.tvLiveStock.text.toString(),
                     mBinding.tvHaveLandHolding.text.toString(),
                     mBinding.tvLandAreaInBigha.text.toString(),
                     mBinding.tvIrrigated.text.toString(),
                     mBinding.tvHouseType.text.toString(),
                     mBinding.tvHouseArea500.text.toString(),
                     mBinding.tvElectrified.text.toString(),
                     mBinding.tvSpaceAvailable.text.toString(),
                     mBinding.tvSpaceAreaSqFeet.text.toString(),
                     mBinding.tvToiletAvailability.text.toString(),
                     mBinding.tvAnnualIncome.text.toString(),
                     mBinding.tvSoilFertilityCropProtection.text.toString(),
                     mBinding.tvKharifCrops.text.toString(),
                     mBinding.tvRabiCrops.text.toString(),
                     mBinding.tvZaidCrops.text.toString(),
                     mBinding.tvIrrigationSource.text.toString(),
                     mBinding.tvFloodImpact.text.toString(),
                     mBinding.tvDrainageOptions.text.toString(),

                     bicycle,
                     motorCycle,
                     carJeep,
                     tractor,
                     truck,
                     tempo,
                     tv,
                     refrigerator,
                     washingMachine,
                     cooler,
                     fan,
                     sewingMachine,

                     cow,
                     buffalo,
                     goat,
                     poultry,
                     pig,


                     mBinding.tvAayushmanCard.text.toString()
                 )

                 // The receiving screen reads every value by these keys. Renaming a key on one
                 // side alone loses that value.
                 var i = Intent(this, NewMember5::class.java)
                 // Passed as an Int extra, so the receiver must read it as an Int.
                 i.putExtra(Constants.SELECTED_BUILDING_ID, buildingIdFromIntent)
                 i.putExtra(Constants.SELECTED_BUILDING_CODE, buildingCodeFromIntent)
                 i.putExtra(Constants.SELECTED_HH_CODE, hhCodeFromIntent)

                 // Each lateinit read here throws if that property was never assigned.
                 i.putExtra(Constants.SELECTED_STATE_ID, selectedStateID)
                 i.putExtra(Constants.SELECTED_STATE_NAME, selectedStateName)
                 i.putExtra(Constants.SELECTED_DISTT_ID, selectedDisttID)
                 i.putExtra(Constants.SELECTED_DISTT_NAME, selectedDisttName)
                 i.putExtra(Constants.SELECTED_BLOCK_ID, selectedBlockID)
                 i.putExtra(Constants.SELECTED_BLOCK_NAME, selectedBlockName)
                 i.putExtra(Constants.SELECTED_GP_ID, selectedGpID)
                 i.putExtra(Constants.SELECTED_GP_NAME, selectedGpName)
                 i.putExtra(Constants.SELECTED_VILLAGE_ID, selectedVillageID)
                 i.putExtra(Constants.SELECTED_VILLAGE_NAME, selectedVillageName)
                 i.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                 i.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                 // Carries the Base64 form of "[latitude, longitude]", not the raw coordinates.
                 i.putExtra(Constants.SELECTED_GEOM,encodeString)

                 i.putExtra(Constants.SELECTED_HOH_NAME, mBinding.etHohName.text.toString())
                 i.putExtra(Constants.SELECTED_RESPODENT, mBinding.etRespodent.text.toString())

                 // ayushman card
                 i.putExtra("aayushmancard", mBinding.tvAayushmanCard.text.toString() )

                 // assets numbers
                 i.putExtra("bicycle_count", bicycle)
                 // Individual counts are sent as strings and are also contained in surveyMoreData.
                 i.putExtra("motor_cycle_count", motorCycle)
                 i.putExtra("car_jeep_count", carJeep)
                 i.putExtra("tractor_count", tractor)
                 i.putExtra("truck_count", truck)
                 i.putExtra("tempo_count", tempo)
                 i.putExtra("television_count", tv)
                 i.putExtra("refrigerator_count", refrigerator)
                 i.putExtra("washing_machine_count",
                     washingMachine)
                 i.putExtra("cooler_count", cooler)
                 i.putExtra("fan_count", fan)
                 i.putExtra("sewing_machine_count",
                     sewingMachine)

                 i.putExtra("cow_count", cow)
                 i.putExtra("buffalo_count", buffalo)
                 i.putExtra("goat_count", goat)
                 i.putExtra("poultry_count", poultry)
                 i.putExtra("pig_count", pig)

                 // survey more data
                 i.putExtra("surveyMoreData", surveMoreData)
                 // This activity stays on the back stack, so geomDatalist is cleared again on the
                 // next tap.
                 startActivity(i)
         }

         // Location pickers cascade: state, then district, block, GP and village. Each level is
         // fetched by its parent's ID.
         mBinding.tvState.setOnClickListener {
             clearEditTextFocus()
             gettingStateData()
         }

         mBinding.tvDistt.setOnClickListener {
             clearEditTextFocus()
             // An empty ID means no state has been picked, so an alert replaces the fetch.
             if(selectedStateID.length>0){
                 getDisttData(selectedStateID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_state))
             }
         }

         mBinding.tvBlock.setOnClickListener {
             clearEditTextFocus()
             // Same rule one level down: districts must be chosen before blocks can load.
             if(selectedDisttID.length>0){
                 getBlockData(selectedDisttID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_distt))
             }
         }

         mBinding.tvGP.setOnClickListener {
             clearEditTextFocus()
             // Blocks must be chosen before GPs can load.
             if(selectedBlockID.length>0){
                 getGPData(selectedBlockID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_block))
             }
         }

         mBinding.tvVillage.setOnClickListener {
             clearEditTextFocus()
             // GPs must be chosen before villages can load.
             if(selectedGpID.length>0){
                 getVillageData(selectedGpID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_gp))
             }
         }

         // Building types need no parent selection, so there is no guard here.
         mBinding.tvBuilding.setOnClickListener {
             clearEditTextFocus()
              getBuildingData()

         }

         mBinding.tvSmartPhone.setOnClickListener {
             clearEditTextFocus()
             // currentFocus may be null. A fresh View stands in so hideKeyboard always gets a
             // non-null argument.
             Constants.hideKeyboard(this,this.currentFocus?:View(this))
             // One single-choice helper serves every list of options, not only the smartphone
             // field. IDs start at 1 and follow display order.
             val data = mutableListOf<TestModel>()
             data.add(TestModel(1, "Yes"))
             data.add(TestModel(2, "No"))
             getSmartPhoneList(mBinding.tvSmartPhone,data)
         }

         mBinding.tvCastCategory.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "SC"),
                 TestModel(2, "ST"),
                 TestModel(3, "OBC"),
                 TestModel(4, "General")
                 )

             getSmartPhoneList(mBinding.tvCastCategory, data)
         }


         mBinding.tvGeneralAssets.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // Multi-select list built from scratch on each tap, so every item starts unmarked.
             val data = mutableListOf(
                 TestModel(1, "Bicycle"),
                 TestModel(2, "Motor Cycle/Scooter"),
                 TestModel(3, "Car/Jeep"),
                 TestModel(4, "Tractor/Trolley"),
                 TestModel(5, "Truck"),
                 TestModel(6, "Tempo"),
                 TestModel(7, "Television"),
                 TestModel(8, "Refrigerator"),
                 TestModel(9, "Washing Machine"),
                 TestModel(10, "Cooler"),
                 TestModel(11, "Fan"),
                 TestModel(12, "Sewing Machine"),
             )

             // The field holds the chosen names joined by commas. Splitting and trimming turns
             // "Cow, Goat" into ["Cow", "Goat"] so those items can be pre-marked.
             if (mBinding.tvGeneralAssets.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvGeneralAssets.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     // Matching is exact and case-sensitive on the label. Renaming a label makes
                     // earlier answers no longer re-mark.
                     if (it.name in existingItems) {
                         // iconRes = 1 is the marker this screen uses for an item already chosen.
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvGeneralAssets, data)
         }


         mBinding.tvLiveStock.setOnClickListener {
             clearEditTextFocus()
             // Same object as Constants, referenced through a local name.
             val constants = Constants
             constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Cow"),
                 TestModel(2, "Buffalo"),
                 TestModel(3, "Goat"),
                 TestModel(4, "Poultry"),
                 TestModel(5, "Pig")
             )

             if (mBinding.tvLiveStock.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvLiveStock.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvLiveStock, data)
         }


         mBinding.tvHaveLandHolding.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             // Unlike the plain Yes/No pickers, this one also receives the irrigated and land-area
             // layouts.
             getLandHoldingList(
                 tvCurrentView = mBinding.tvHaveLandHolding,
                 data = data,
                 tilIrrigated = mBinding.tilIrrigated,
                 tilLandAreaInBigha = mBinding.tilLandAreaInBigha
             )
         }

         mBinding.tvIrrigated.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvIrrigated, data)
         }

         mBinding.tvHouseArea500.setOnClickListener {
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvHouseArea500, data)
         }

         mBinding.tvElectrified.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvElectrified, data)
         }

         mBinding.tvToiletAvailability.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvToiletAvailability, data)
         }

         mBinding.tvAnnualIncome.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // These labels contain commas, so they must stay in single-choice lists. The
             // comma-split pre-marking used for multi-select fields would break them apart.
             val data = listOf(
                 TestModel(1, "Below ₹60,000"),
                 TestModel(2, "₹60,001 – ₹2,00,000"),
                 TestModel(3, "₹2,00,001 – ₹5,00,000"),
                 TestModel(4, "₹5,00,001 – ₹7,00,000"),
                 TestModel(5, "₹7,00,001 – ₹12,00,000"),
                 TestModel(6, "Above ₹12,00,000")
             )

             getSmartPhoneList(mBinding.tvAnnualIncome, data)
         }

         mBinding.tvSpaceAreaSqFeet.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Less than 500 Sq ft."),
                 TestModel(2, "501-1000 Sq ft."),
                 TestModel(3, "1000Sq ft. and above"),
                 TestModel(4, "No space available")
             )

             getSmartPhoneList(mBinding.tvSpaceAreaSqFeet, data)
         }

         mBinding.tvHouseType.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Pakka"),
                 TestModel(2, "Kaccha"),
                 TestModel(3, "Aadha pakka")
             )

             getSmartPhoneList(mBinding.tvHouseType, data)
         }

         mBinding.tvLandAreaInBigha.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // Bigha ranges are fixed labels. The chosen text, not the ID, is what gets stored
             // from the field.
             val data = listOf(
                 TestModel(1, "Nil"),
                 TestModel(2, "Less than 1 Kacha Bigha"),
                 TestModel(3, "1 – 2 Kacha Bigha"),
                 TestModel(4, "2.1 – 5 Kacha Bigha"),
                 TestModel(5, "5.1 – 10 Kacha Bigha"),
                 TestModel(6, "10.1 – 20 Kacha Bigha"),
                 TestModel(7, "More than 20 Kacha Bigha")
             )

             getSmartPhoneList(mBinding.tvLandAreaInBigha, data)
         }

         mBinding.tvSpaceAvailable.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             // Also receives the square-feet layout, which belongs to this answer.
             getSpaceOptionList(
                 tvSpaceAvailable = mBinding.tvSpaceAvailable,
                 data = data,
                 tilSpaceAreaSqFeet = mBinding.tilSpaceAreaSqFeet
             )
         }


         mBinding.tvSoilFertilityCropProtection.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Farm Yard Manure"),
                 TestModel(2, "Green Manure"),
                 TestModel(3, "Chemical Fertilizers"),
                 TestModel(4, "Weedicide"),
                 TestModel(5, "Pesticides"),
                 TestModel(6, "Micronutrient"),
                 TestModel(7, "Organic pest control"),
                 TestModel(8, "Mulching")
             )

             // Same pre-marking rule: comma-separated names, trimmed, matched exactly.
             if (mBinding.tvSoilFertilityCropProtection.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvSoilFertilityCropProtection.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvSoilFertilityCropProtection, data)
         }

         mBinding.tvKharifCrops.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Maize"),
                 TestModel(2, "Paddy"),
                 TestModel(3, "Urad"),
                 TestModel(4, "Mung"),
                 TestModel(5, "Bazra"),
                 TestModel(6, "Groundnut"),
                 TestModel(7, "Vegetable"),
                 TestModel(8, "Others")
             )

             if (mBinding.tvKharifCrops.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvKharifCrops.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvKharifCrops, data)
         }

         mBinding.tvRabiCrops.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Wheat"),
                 TestModel(2, "Mustard"),
                 TestModel(3, "Barley"),
                 TestModel(4, "Chana (Gram)"),
                 TestModel(5, "Mashur"),
                 TestModel(6, "Vegetable"),
                 TestModel(7, "Others")
             )

             if (mBinding.tvRabiCrops.text.toString().isNotEmpty()) {
                 // "Vegetable" and "Others" appear in several crop lists. Matching is per field,
                 // so they don't clash.
                 val existingItems = mBinding.tvRabiCrops.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvRabiCrops, data)
         }

         mBinding.tvZaidCrops.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Maize"),
                 TestModel(2, "Urad"),
                 TestModel(3, "Mung"),
                 TestModel(4, "Groundnut"),
                 TestModel(5, "Sugercane"),
                 TestModel(6, "Vegetable"),
                 TestModel(7, "Others")
             )

             if (mBinding.tvZaidCrops.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvZaidCrops.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvZaidCrops, data)
         }

         mBinding.tvIrrigationSource.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Govt. Bore well"),
                 TestModel(2, "Bore well"),
                 TestModel(3, "River"),
                 TestModel(4, "Pond"),
                 TestModel(5, "Canal")
             )

             if (mBinding.tvIrrigationSource.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvIrrigationSource.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvIrrigationSource, data)
         }

         mBinding.tvFloodImpact.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvFloodImpact, data)
         }


         mBinding.tvDrainageOptions.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Canal"),
                 TestModel(2, "River"),
                 TestModel(3, "Soak Pit"),
                 TestModel(4, "Pond"),
                 TestModel(5, "Open")
             )

             if (mBinding.tvDrainageOptions.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvDrainageOptions.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvDrainageOptions, data)
         }

        // ayshman card option list
         mBinding.tvAayushmanCard.setOnClickListener {
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))
             // Uses TestModelOne and a helper of its own rather than the TestModel single-choice
             // helper.
             val ayushman_list = mutableListOf<TestModelOne>()
             ayushman_list.add(TestModelOne(1,"Yes"))
             ayushman_list.add(TestModelOne(2,"No"))
             getAyushmaanOptionList(mBinding.tvAayushmanCard,ayushman_list)
         }

         // general asset
         mBinding.tvGeneralAssets.setOnClickListener {
             // A new Dialog is made on every tap and handed to the helper, so no state carries
             // over between openings.
             val dialog = android.app.Dialog(this)
             Constants.hideKeyboard(this,this.currentFocus?:View(this))
            val general_assets = mutableListOf<BuildingTypeItem>()
             // Items start unselected (false) on each opening. Earlier choices are not pre-marked
             // from the field text here.
             general_assets.add(BuildingTypeItem(1,"Bicycle",false))
             general_assets.add(BuildingTypeItem(2,"Motor Cycle/Scooter",false))
             general_assets.add(BuildingTypeItem(3,"Car/Jeep",false))
             general_assets.add(BuildingTypeItem(4,"Tractor/Trolley",false))
             general_assets.add(BuildingTypeItem(5,"Truck",false))
             general_assets.add(BuildingTypeItem(6,"Tempo",false))
             general_assets.add(BuildingTypeItem(7,"Television",false))
             general_assets.add(BuildingTypeItem(8,"Refrigerator",false))
             general_assets.add(BuildingTypeItem(9,"Washing Machine",false))
             general_assets.add(BuildingTypeItem(10,"Cooler",false))
             general_assets.add(BuildingTypeItem(11,"Fan",false))
             general_assets.add(BuildingTypeItem(12,"Sewing Machine",false))

             getGeneralAssetsList(mBinding.tvGeneralAssets,general_assets, dialog)
         }

         // live stock
         mBinding.tvLiveStock.setOnClickListener {
             Constants.hideKeyboard(this,this.currentFocus?:View(this))
             // Same pattern as general assets: a fresh dialog and fresh unselected items on each
             // tap.
             val dialog = android.app.Dialog(this)
             val live_assets = mutableListOf<BuildingTypeItem>()
             live_assets.add(BuildingTypeItem(1,"Cow",false))
             live_assets.add(BuildingTypeItem(2,"Buffalo",false))
             live_assets.add(BuildingTypeItem(3,"Goat",false))
             live_assets.add(BuildingTypeItem(4,"Poultry",false))
             live_assets.add(BuildingTypeItem(5,"Pig",false))
             getLiveAssetsList(mBinding.tvLiveStock,live_assets, dialog)
         }

         mBinding.btnSave.setOnClickListener {
             // isSaveAction = true lets validation treat saving differently from submitting.
             // Nothing is stored unless it passes.
             if (isFormValid(isSaveAction = true)) {  // Validate before saving
                 val message = "${resources.getString(R.string.building_created)}"
                 // The success alert is shown right after this call returns, with no check of its
                 // result.
                 insertBuildingData(true)
                 showSuccessAlert(this, message)
             }
         }

         mBinding.btnSubmit.setOnClickListener {
             // Submit validates with isSaveAction = false and stores with
             // insertBuildingData(false). Otherwise it mirrors Save, including the same message.
             if (isFormValid(isSaveAction = false)) {  // Validate before saving
                 val message = "${resources.getString(R.string.building_created)}"
                 insertBuildingData(false)
                 showSuccessAlert(this, message)
             }
         }

    }

}
