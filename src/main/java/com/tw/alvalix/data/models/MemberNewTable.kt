/*
 * Holds one answered member question as a Room row and lets it move between Android components as
 * a Parcelable. writeToParcel writes the constructor properties in declaration order, and CREATOR
 * reads them back in the same order to call the constructor, so the constructor, the writes and
 * the reads must stay aligned. Nullable Int and Boolean fields go through writeValue and
 * readValue, which tag the type and can carry null, while strings go through writeString and
 * readString, which carry null themselves.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One answer to a member question in member_new_table: the building and household it belongs to,
 * the member, and a copy of the question it answers. Every column but id may be null.
 */
@Entity(
    tableName = "member_new_table",
    indices = [Index(
        value = ["buildingId", "hoh", "hhCode", "state", "district", "block", "gp", "village", "buildingType", "memberName", "question", "memberId"],
        unique = true
    )]
)
/**
 * SQLite treats NULLs in a unique index as distinct, so two rows equal on the indexed columns
 * except that both have a null memberId don't clash; only rows with all twelve indexed columns
 * non-null and equal conflict.
 */
data class MemberNewTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var buildingId: Int?,
    var buildingCode: String?,
    var hoh: String?,
    var hhCode: String?,
    var state: String?,
    var stateName: String?,
    var district: String?,
    var districtName: String?,
    var block: String?,
    var blockName: String?,
    var gp: String?,
    var gpName: String?,
    var village: String?,
    var villageName: String?,
    var buildingType: String?,
    var buildingTypeName: String?,
    var memberId: String?,
    var memberName: String?,
    var quesId: String?,
    var question: String?,
    var questionType: String?,
    var questionHint: String?,
    var isRequired: String?,
    var optionValues: String?,
    var answer: String?,
    var dependQues: String?,
    var pqid: Int?,
    var hasDependent: Int?,
    var selectedOption: String?,
    var questionFor: String?,
    var helperText: String?,
    var url: String?,
    var imgURI: String?,
    var question_section_id: Int?,
    var section_name: String?,
    var position: Int?,
    var sectionPosition: Int?,
    var ansId: Int?,
    var mobilePos: String?,
    var source: String?,
    var isFocus: Boolean? = false,
    var isSaved: Boolean? = false,
    var isChecked: Boolean? = false,
    var isSync: Boolean? = false
) : Parcelable {

    // The order of these writes is the parcel layout; adding a field needs the matching read at
    // the same place in createFromParcel, or every later value shifts into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeValue records a type tag before the value, so a null buildingId survives the trip;
        // writeInt couldn't hold null.
        parcel.writeValue(buildingId)
        parcel.writeString(buildingCode)
        parcel.writeString(hoh)
        parcel.writeString(hhCode)
        parcel.writeString(state)
        parcel.writeString(stateName)
        parcel.writeString(district)
        parcel.writeString(districtName)
        parcel.writeString(block)
        parcel.writeString(blockName)
        parcel.writeString(gp)
        parcel.writeString(gpName)
        parcel.writeString(village)
        parcel.writeString(villageName)
        parcel.writeString(buildingType)
        parcel.writeString(buildingTypeName)
        parcel.writeString(memberId)
        parcel.writeString(memberName)
        parcel.writeString(quesId)
        parcel.writeString(question)
        parcel.writeString(questionType)
        parcel.writeString(questionHint)
        parcel.writeString(isRequired)
        parcel.writeString(optionValues)
        parcel.writeString(answer)
        parcel.writeString(dependQues)
        parcel.writeValue(pqid)
        parcel.writeValue(hasDependent)
        parcel.writeString(selectedOption)
        parcel.writeString(questionFor)
        parcel.writeString(helperText)
        parcel.writeString(url)
        parcel.writeString(imgURI)
        parcel.writeValue(question_section_id)
        parcel.writeString(section_name)
        parcel.writeValue(position)
        parcel.writeValue(sectionPosition)
        parcel.writeValue(ansId)
        parcel.writeString(mobilePos)
        parcel.writeString(source)
        // The Boolean flags also use writeValue, so a null flag comes back as null rather than
        // false.
        parcel.writeValue(isFocus)
        parcel.writeValue(isSaved)
        parcel.writeValue(isChecked)
        parcel.writeValue(isSync)
    }

    // 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    /**
     * Rebuilds a row from a Parcel, reading the fields in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<MemberNewTable> {
        /**
         * Each readValue result is cast to the expected type; if the reads fall out of step with
         * the writes, a cast throws ClassCastException or a string lands in the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): MemberNewTable = MemberNewTable(
            parcel.readInt(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MemberNewTable?> = arrayOfNulls(size)
    }
}
