/*
 * Holds one plot type row with its name, code, timestamps and sync flag, and writes it to an
 * Android Parcel and rebuilds it from one. writeToParcel and createFromParcel must keep the same
 * six-field order.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

data class PlotTypeTable(
    var id:Int,
    var name :String,
    var code : String,
    var createdAt :String,
    var updatedAt : String,
    var isSync :Boolean,
):Parcelable{
    override fun toString(): String {
        return "\nPlotTypeTable(id=$id, name='$name', code='$code', createdAt='$createdAt', updatedAt='$updatedAt', isSync=$isSync)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(if(isSync)1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<PlotTypeTable> {
        /**
         * Reads the fields back in write order. The four strings use !!, so a null string in the
         * Parcel throws, and any nonzero Int gives isSync true.
         */
        override fun createFromParcel(parcel: Parcel): PlotTypeTable {
            return PlotTypeTable(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlotTypeTable?> {
            return arrayOfNulls(size)
        }
    }
}
