/*
 * Room entity for building-type counts that is also Parcelable by hand. The extra constructor
 * builds an unsaved count with id 0 and isSync false. equals and hashCode cover the same four
 * fields. writeToParcel and createFromParcel use one shared field order.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The primary key is supplied, not generated, so rows built with the extra constructor all share
 * id 0.
 */
@Entity(tableName = "building_type_count_table")
data class BuildingTypeCountTable(
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    @ColumnInfo(name = "building_type")
    var buildingType: String,
    @ColumnInfo(name = "building_count")
    var buildingCount: Int,
    @ColumnInfo(name = "is_sync")
    var isSync: Boolean,
) :Parcelable{

    // A count shown in a list, not stored: AddNewFrag's building count dialog.
    @Ignore
    constructor(buildingType: String, buildingCount: Int) : this(0, buildingType, buildingCount, false)

    override fun toString(): String {
        return "\nBuildingTypeCountTable(id=$id, buildingType='$buildingType', buildingCount=$buildingCount, isSync=$isSync)"
    }

    /**
     * The javaClass check accepts only exact BuildingTypeCountTable instances; then id, type,
     * count and sync flag must all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BuildingTypeCountTable

        if (id != other.id) return false
        if (buildingType != other.buildingType) return false
        if (buildingCount != other.buildingCount) return false
        if (isSync != other.isSync) return false

        return true
    }

    /**
     * buildingCount is added as the raw Int, since an Int's hash is its own value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + buildingType.hashCode()
        result = 31 * result + buildingCount
        result = 31 * result + isSync.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order id, buildingType, buildingCount, isSync must match the reads in createFromParcel;
     * isSync is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(buildingType)
        parcel.writeInt(buildingCount)
        parcel.writeInt(if (isSync) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<BuildingTypeCountTable> {
        /**
         * The !! requires buildingType to have been written as non-null; otherwise unparcelling
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BuildingTypeCountTable {
            return BuildingTypeCountTable(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Android fills this array while unparcelling; its slots start as null.
         */
        override fun newArray(size: Int): Array<BuildingTypeCountTable?> {
            return arrayOfNulls(size)
        }
    }
}
