/*
 * Holds a record tied to a blockId, with an optional question count, and moves it across a Parcel
 * in the order that writeToParcel sets.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

data class GPTable(var id: Int,
                   var blockId: Int,
                   var name: String,
                   var code: String,
                   var isSync: Boolean,
                   var noOfQuestions: String?) : Parcelable {

    /**
     * noOfQuestions is the only nullable field, so it is read without !!. A null written by
     * writeString comes back as null instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()) {
    }

    override fun toString(): String {
        // noOfQuestions is left out of this text, so two records that differ only in that field
        // print the same.
        return "\nGPTable(id=$id, blockId=$blockId, name='$name', code='$code', isSync=$isSync)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(blockId)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(if (isSync) 1 else 0)
        parcel.writeString(noOfQuestions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GPTable> {
            override fun createFromParcel(parcel: Parcel): GPTable {
                return GPTable(parcel)
            }

            override fun newArray(size: Int): Array<GPTable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
