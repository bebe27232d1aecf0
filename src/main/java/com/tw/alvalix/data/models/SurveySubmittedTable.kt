/*
 * Stores one survey submission as a Room row in tbl_survey_submitted and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. The two methods must therefore
 * change together whenever a field is added, removed or reordered. The isSaved and isSync flags
 * default to false when not given.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_survey_submitted")
data class SurveySubmittedTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var surveyReach : String,
    var buildingId : Int,
    var memberId : Int,
    var hhId : Int,
    var hhCode : String,
    var surveyId : Int,
    var createdBy : Int,
    var latitude : String,
    var longitude : String,
    var createdAt : String,
    var updatedAt : String,
    var deletedAt : String,
    var source : String,
    var clickedDt : String,
    var isSaved : Boolean=false,
    var isSync : Boolean=false
): Parcelable {
    override fun toString(): String {
        return "SurveySubmittedTable(id=$id, surveyReach='$surveyReach', buildingId=$buildingId, memberId=$memberId, hhId=$hhId, hhCode='$hhCode', surveyId=$surveyId, createdBy=$createdBy, latitude='$latitude', longitude='$longitude', createdAt='$createdAt', updatedAt='$updatedAt', deletedAt='$deletedAt', source='$source', clickedDt='$clickedDt', isSync=$isSync)"
    }

    companion object CREATOR : Parcelable.Creator<SurveySubmittedTable> {
        override fun createFromParcel(parcel: Parcel): SurveySubmittedTable {
            // Arguments follow the constructor's positional order, which matches the write order
            // in writeToParcel; a null string would throw at the !! since every string field here
            // is non-null.
            return SurveySubmittedTable(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Called by the Parcelable framework to size arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<SurveySubmittedTable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(surveyReach)
        parcel.writeInt(buildingId)
        parcel.writeInt(memberId)
        parcel.writeInt(hhId)
        parcel.writeString(hhCode)
        parcel.writeInt(surveyId)
        parcel.writeInt(createdBy)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(source)
        parcel.writeString(clickedDt)
        // Booleans are stored as 1 or 0 and decoded with != 0, so isSaved = true is written as 1
        // and reads back as true.
        parcel.writeInt(if (isSaved) 1 else 0)
        parcel.writeInt(if (isSync) 1 else 0)
    }
}
