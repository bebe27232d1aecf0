/*
 * Holds forty-two string answers and writes them into and reads them out of a Parcel by hand, so
 * the whole set can travel between screens as one extra. writeToParcel and createFromParcel form a
 * pair tied to the constructor's parameter order: each field is written and read once, by
 * position, and the parcel carries no names or counts. Any field added, removed or reordered must
 * change the constructor, the writes and the reads together.
 */
package com.tw.alvalix.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * The household survey answers of a new building, carried to the member screens as a Parcelable
 * extra. The asset and livestock counts and the Ayushmaan card answer come only from the screens
 * that ask for them; the others leave them "".
 */
data class SurveyMoreData(
    val familyId: String,
    val hhCode2: String,
    val phoneNo: String,
    val smartPhone: String,
    val castCategory: String,
    val generalAssets: String,
    val liveStock: String,
    val haveLandHolding: String,
    val landAreaInBigha: String,
    val irrigated: String,
    val houseType: String,
    val houseArea500: String,
    val electrified: String,
    val spaceAvailable: String,
    val spaceAreaSqFeet: String,
    val toiletAvailability: String,
    val annualIncome: String,
    val soilFertilityCropProtection: String,
    val kharifCrops: String,
    val rabiCrops: String,
    val zaidCrops: String,
    val irrigationSource: String,
    val floodImpact: String,
    val drainageOptions: String,
    val bicycleCount: String = "",
    val motorCycleCount: String = "",
    val carJeepCount: String = "",
    val tractorCount: String = "",
    val truckCount: String = "",
    val tempoCount: String = "",
    val televisionCount: String = "",
    val refrigeratorCount: String = "",
    val washingMachineCount: String = "",
    val coolerCount: String = "",
    val fanCount: String = "",
    val sewingMachineCount: String = "",
    val cowCount: String = "",
    val buffaloCount: String = "",
    val goatCount: String = "",
    val poultryCount: String = "",
    val pigCount: String = "",
    val doYouHaveAyushmaanCard: String = ""
) : Parcelable {

    /**
     * Returns 0 because every field is a string and none is a file descriptor or other special
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, the order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every field is a non-null String, so no null is ever written here, which is what lets
        // each !! in createFromParcel pass for a parcel made by this method.
        parcel.writeString(familyId)
        parcel.writeString(hhCode2)
        parcel.writeString(phoneNo)
        parcel.writeString(smartPhone)
        parcel.writeString(castCategory)
        parcel.writeString(generalAssets)
        parcel.writeString(liveStock)
        parcel.writeString(haveLandHolding)
        parcel.writeString(landAreaInBigha)
        parcel.writeString(irrigated)
        parcel.writeString(houseType)
        parcel.writeString(houseArea500)
        parcel.writeString(electrified)
        parcel.writeString(spaceAvailable)
        parcel.writeString(spaceAreaSqFeet)
        parcel.writeString(toiletAvailability)
        parcel.writeString(annualIncome)
        parcel.writeString(soilFertilityCropProtection)
        parcel.writeString(kharifCrops)
        parcel.writeString(rabiCrops)
        parcel.writeString(zaidCrops)
        parcel.writeString(irrigationSource)
        parcel.writeString(floodImpact)
        parcel.writeString(drainageOptions)
        // The defaulted counts from here on are written like the others even when left at their
        // defaults, because createFromParcel reads all forty-two slots; skipping one would shift
        // every later value.
        parcel.writeString(bicycleCount)
        parcel.writeString(motorCycleCount)
        parcel.writeString(carJeepCount)
        parcel.writeString(tractorCount)
        parcel.writeString(truckCount)
        parcel.writeString(tempoCount)
        parcel.writeString(televisionCount)
        parcel.writeString(refrigeratorCount)
        parcel.writeString(washingMachineCount)
        parcel.writeString(coolerCount)
        parcel.writeString(fanCount)
        parcel.writeString(sewingMachineCount)
        parcel.writeString(cowCount)
        parcel.writeString(buffaloCount)
        parcel.writeString(goatCount)
        parcel.writeString(poultryCount)
        parcel.writeString(pigCount)
        // The forty-second and last slot, filled back by the final readString.
        parcel.writeString(doYouHaveAyushmaanCard)
    }

    /**
     * The companion is named CREATOR because the Parcelable mechanism finds the creator through a
     * static field of that name on the class.
     */
    companion object CREATOR : Parcelable.Creator<SurveyMoreData> {
        override fun createFromParcel(parcel: Parcel): SurveyMoreData {
            // Arguments are matched by position: the first readString fills familyId, the
            // twenty-fifth bicycleCount and the forty-second doYouHaveAyushmaanCard. If a write
            // were added before pigCount without a matching read, pigCount would get the new value
            // and doYouHaveAyushmaanCard would get pigCount's. Each !! throws NullPointerException
            // only when a slot holds null, which writeToParcel never writes.
            return SurveyMoreData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Gives a typed array of the asked size with every element null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<SurveyMoreData?> {
            return arrayOfNulls(size)
        }
    }
}
