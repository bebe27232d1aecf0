/*
 * Holds a record tied to a stateId and moves it across a Parcel. writeToParcel and the Parcel
 * constructor must list the five fields in the same order, or values land in the wrong properties.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

data class DisttTable(var id: Int,
                      var stateId: Int,
                      var name: String,
                      var code: String,
                      var isSync: Boolean) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun toString(): String {
        // The leading newline makes each record start on its own line when a list of them is
        // printed.
        return "\nDisttTable(id=$id, stateId=$stateId, name='$name', code='$code', isSync=$isSync)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(stateId)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(if (isSync) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisttTable> {
            override fun createFromParcel(parcel: Parcel): DisttTable {
                return DisttTable(parcel)
            }

            override fun newArray(size: Int): Array<DisttTable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
