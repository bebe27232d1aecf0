/*
 * Represents a village row in tbl_village that can also be passed as a Parcelable, with its fields
 * written and read back in identical order.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_village")
data class VillageTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var gpId : Int,
    var name : String,
    var code : String,
    var isSync : Boolean = false,
    var noOfQuestions : String?
): Parcelable {

    override fun toString(): String {
        return "\nVillageTable(id=$id, gpId=$gpId, name='$name', code='$code', isSync=$isSync)"
    }

    companion object CREATOR : Parcelable.Creator<VillageTable> {
        override fun createFromParcel(parcel: Parcel): VillageTable {
            // noOfQuestions is the only nullable field, so its read has no !! and a null written
            // by writeToParcel comes back as null; the other strings must be non-null.
            return VillageTable(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VillageTable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(gpId)
        parcel.writeString(name)
        parcel.writeString(code)
        // isSync is encoded as 1 or 0 and decoded with != 0.
        parcel.writeInt(if (isSync) 1 else 0)
        parcel.writeString(noOfQuestions)
    }
}
