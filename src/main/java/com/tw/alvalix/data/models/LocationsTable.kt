/*
 * Holds one location row with district, block, grampanchayat and village names and codes plus a
 * question count, and moves it across a Parcel. The Parcel constructor reads one int, eight
 * strings and a flag in exactly the order writeToParcel writes them. Adding or reordering a
 * property means changing both. Unlike GPTable, the question count here is non-null.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

data class LocationsTable(var sno: Int,
                   var districtcode:String,
                   var blockname:String,
                   var blockcode:String,
                   var grampanchayatname:String,
                   var gpcode:String,
                   var villagename:String,
                   var villagecode:String,
                   var no_of_questions: String,
                   var isSync:Boolean
                ) :Parcelable {

        /**
         * Every string is read with !!, so a parcel holding null for any of the eight strings
         * throws NullPointerException during CREATOR.createFromParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
        ) {
        }

        override fun toString(): String {
                // no_of_questions and isSync are not included in this text.
                return "\nGPTable(sno=$sno, districtcode=$districtcode, blockname='$blockname', blockcode='$blockcode', grampanchayatname=$grampanchayatname, " +
                       " gpcode=$gpcode, villagename=$villagename, villagecode=$villagecode )"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(sno)
                parcel.writeString(districtcode)
                parcel.writeString(blockname)
                parcel.writeString(blockcode)
                parcel.writeString(grampanchayatname)
                parcel.writeString(gpcode)
                parcel.writeString(villagename)
                parcel.writeString(villagecode)
                parcel.writeString(no_of_questions)
                // The flag goes last as 1 or 0, matching the final readInt() != 0 in the
                // constructor.
                parcel.writeInt(if (isSync) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<LocationsTable> {
                        override fun createFromParcel(parcel: Parcel): LocationsTable {
                                return LocationsTable(parcel)
                        }

                        override fun newArray(size: Int): Array<LocationsTable?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
