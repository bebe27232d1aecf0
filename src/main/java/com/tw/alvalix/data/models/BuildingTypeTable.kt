/*
 * Room entity for building types, with a stored isChecked flag, and Parcelable by hand so a
 * selection can move between screens. equals and hashCode include isChecked, so the same type in a
 * ticked and an unticked state compares unequal. writeToParcel and createFromParcel share one
 * five-field order.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "building_type_table")
data class BuildingTypeTable(

    @PrimaryKey(autoGenerate = false)
    var id: Int,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "code")
    var code: String,

    var isChecked: Boolean,

    @ColumnInfo(name = "is_sync")
    var isSync: Boolean
) : Parcelable {

    /**
     * The leading newline puts each building type on its own line when a list is logged.
     */
    override fun toString(): String {
        return "\nBuildingTypeTable(id=$id, name='$name', code='$code', isSync=$isSync)"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Toggling isChecked changes equality, which affects contains, indexOf and any list diffing
     * that uses equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingTypeTable) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (isChecked != other.isChecked) return false
        if (isSync != other.isSync) return false

        return true
    }

    /**
     * This mixes the same five fields that equals compares, so a checked and an unchecked copy
     * usually hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isSync.hashCode()
        return result
    }

    /**
     * The order id, name, code, isChecked, isSync must match the reads in createFromParcel; each
     * Boolean goes out as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isSync) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BuildingTypeTable> {
        /**
         * The !! calls throw NullPointerException if name or code was written as null.
         */
        override fun createFromParcel(parcel: Parcel): BuildingTypeTable {
            return BuildingTypeTable(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BuildingTypeTable?> {
            return arrayOfNulls(size)
        }
    }
}
