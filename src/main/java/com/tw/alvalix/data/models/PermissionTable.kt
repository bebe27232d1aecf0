/*
 * Holds one permission row that links a permission to a role, with its name, guard name, code,
 * timestamps and sync flag, and passes it between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the nine fields in the same order, since
 * a Parcel carries no field names.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

data class PermissionTable(
    var id :Int,
    var permissionId :Int,
    var roleId :Int,
    var name: String,
    var guardName: String,
    var code: String,
    var createdAt :String,
    var updatedAt :String,
    var isSync :Boolean,
):Parcelable{
    /**
     * The leading newline puts each row on its own line when a list of these is printed.
     */
    override fun toString(): String {
        return "\nPermissionTable(id=$id, permissionId=$permissionId, roleId=$roleId, name='$name', guardName='$guardName', code='$code', createdAt='$createdAt', updatedAt='$updatedAt', isSync=$isSync)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(permissionId)
        parcel.writeInt(roleId)
        parcel.writeString(name)
        parcel.writeString(guardName)
        parcel.writeString(code)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // The Boolean is written as an Int, 1 for true and 0 for false, and is read back with
        // readInt() != 0.
        parcel.writeInt(if(isSync)1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<PermissionTable> {
        /**
         * Each readString() result is forced non-null with !!, so a Parcel that holds a null
         * string throws here.
         */
        override fun createFromParcel(parcel: Parcel): PermissionTable {
            return PermissionTable(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PermissionTable?> {
            return arrayOfNulls(size)
        }
    }
}
