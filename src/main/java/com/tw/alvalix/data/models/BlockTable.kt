/*
 * Room entity for the blocks table that also implements Parcelable by hand, so a block can be
 * passed through Bundles. equals and hashCode both cover all six constructor fields, which keeps
 * equal objects equal in hash. writeToParcel and CREATOR.createFromParcel share one field order,
 * so adding, removing or reordering a field needs both sides changed.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blocks")
data class BlockTable(
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    @ColumnInfo(name = "dist_id")
    var disttId: Int,
    @ColumnInfo(name = "block_name")
    var name: String,
    @ColumnInfo(name = "block_code")
    var code: String,
    @ColumnInfo(name = "is_sync")
    var isSync: Boolean,
    @ColumnInfo(name = "no_of_questions")
    var noOfQuestions: String?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockTable) return false
        if (id != other.id) return false
        if (disttId != other.disttId) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (isSync != other.isSync) return false
        if (noOfQuestions != other.noOfQuestions) return false
        return true
    }

    /**
     * This uses the usual 31-multiplier mix over the same fields that equals compares; a null
     * noOfQuestions adds 0, so two blocks with null counts still hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + disttId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + isSync.hashCode()
        result = 31 * result + (noOfQuestions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The leading newline puts each block on its own line when a list of blocks is logged.
        return "\nBlockTable(id=$id, disttId=$disttId, name='$name', code='$code', isSync=$isSync)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This writes id, disttId, name, code, isSync and noOfQuestions in that order. isSync goes out
     * as 1 or 0 and is read back as true for any value other than 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(disttId)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(if (isSync) 1 else 0)
        parcel.writeString(noOfQuestions)

    }

    companion object CREATOR : Parcelable.Creator<BlockTable> {
        /**
         * The !! on name and code throws NullPointerException if either was written as null; only
         * noOfQuestions may be read back as null.
         */
        override fun createFromParcel(parcel: Parcel): BlockTable {
            return BlockTable(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Android fills this array while unparcelling; its slots start as null.
         */
        override fun newArray(size: Int): Array<BlockTable?> {
            return arrayOfNulls(size)
        }
    }
}
