/*
 * Holds one country record and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the seven fields in a fixed order. The secondary constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must always change
 * together.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

data class CountryTable(var id: Int,
                        var intlCode: Int,
                        var name: String,
                        var code: String,
                        var createdAt: String,
                        var updatedAt: String,
                        var isSync: Boolean) : Parcelable {
    /**
     * Strings are read with !!, so a parcel that carries null where a string is expected throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun toString(): String {
        return "\nCountryTable(id=$id, intlCode=$intlCode, name='$name', code='$code', createdAt='$createdAt', updatedAt='$updatedAt', isSync=$isSync)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(intlCode)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // true is written as 1 and false as 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isSync) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryTable> {
            override fun createFromParcel(parcel: Parcel): CountryTable {
                return CountryTable(parcel)
            }

            override fun newArray(size: Int): Array<CountryTable?> {
                return arrayOfNulls(size)
            }
        }
    }

}
