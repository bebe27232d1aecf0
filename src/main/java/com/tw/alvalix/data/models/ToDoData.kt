package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "todo_table")
data class ToDoData(

    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var title: String,
    var priority: Priority,
    var description: String
): Parcelable {

    override fun toString(): String {
        // The leading newline makes a printed list of items show one per line.
        return "\nToDoData(id=$id, title='$title', priority=$priority, description='$description')"
    }

    companion object CREATOR : Parcelable.Creator<ToDoData> {
        override fun createFromParcel(parcel: Parcel): ToDoData {
            return ToDoData(
                parcel.readInt(),
                parcel.readString()!!,
                Priority.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ToDoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Priority travels as its constant name and is rebuilt with valueOf, which throws if that
        // name is not a current constant.
        parcel.writeString(priority.name)
        parcel.writeString(description)
    }
}
