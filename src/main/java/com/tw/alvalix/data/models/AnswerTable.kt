/*
 * AnswerTable carries one survey question together with its answer, the household, building and
 * location it belongs to, and display state, and lets that record be passed between Android
 * components as a Parcelable. writeToParcel writes every constructor field in one fixed sequence,
 * and the nested Creator reads them back in exactly that sequence to rebuild the object. The
 * companion's CREATOR field exposes that Creator under the name Android's Parcelable machinery
 * expects. The write and read sequences form a single format, so any field added, removed or
 * reordered on one side must be mirrored on the other, or every later value is read into the wrong
 * slot.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var, and being a data class, equals, hashCode and copy cover all
 * constructor parameters. Only mobilePos is nullable; every other String must be non-null, and
 * createFromParcel enforces this with !! on read.
 */
data class AnswerTable(
        var id: Int,
        var questionId: Int,
        var surveyId: Int,
        var surveyType: String,
        var surveyName: String,
        var surveyReach: String,
        var buildingId: Int,
        var memberId: Int,
        var memberName: String,
        var buildingCode: String,
        var hhId: Int,
        var hhCode: String,
        var state: String,
        var stateName: String,
        var district: String,
        var districtName: String,
        var block: String,
        var blockName: String,
        var gp: String,
        var gpName: String,
        var village: String,
        var villageName: String,
        var buildingType: String,
        var buildingTypeName: String,
        var question: String,
        var questionType: String,
        var questionHint: String,
        var isRequired: String,
        var optionValues: String,
        var answer: String,
        var questionFor: String,
        var helperText: String,
        var source: String,
        var createdAt: String,
        var updatedAt: String,
        var latitude: String,
        var longitude: String,
        var userLatitude: String,
        var userLongitude: String,
        var url: String,
        var pqid: Int,
        var hasDepended: Int,
        var isFocus: Boolean,
        var isSelected: Boolean,
        var selectedOption: String,
        var dependencyQuestion: String,
        var imgURI: String,
        var clickedDt: String,
        var question_section_id: Int,
        var section_name: String,
        var position: Int,
        var sectionPosition: Int,
        var mobilePos: String?,
        var isChecked: Boolean,
        var isSync: Boolean
) :
        Parcelable {
    // Replaces the data-class toString. The leading newline puts each record on its own line when
    // a list of them is logged. It leaves out question_section_id, section_name, position,
    // sectionPosition and isChecked, so those never appear in this output.
    override fun toString(): String {
        return "\nAnswerTable(id=$id, questionId=$questionId, surveyId=$surveyId, surveyType=$surveyType, surveyName='$surveyName', " +
                "surveyReach='$surveyReach', buildingId=$buildingId, memberId=$memberId, memberName='$memberName', buildingCode='$buildingCode', " +
                "hhId=$hhId, hhCode='$hhCode', state='$state', stateName='$stateName', district='$district', districtName='$districtName', " +
                "block='$block', blockName='$blockName', gp='$gp', gpName='$gpName', village='$village', villageName='$villageName', " +
                "buildingType='$buildingType', buildingTypeName='$buildingTypeName', question='$question', " +
                "questionType='$questionType', questionHint='$questionHint', isRequired='$isRequired', optionValues='$optionValues', " +
                "answer='$answer', questionFor='$questionFor', helperText='$helperText', source='$source', createdAt='$createdAt', " +
                "updatedAt='$updatedAt', latitude='$latitude', longitude='$longitude', userLatitude='$userLatitude', " +
                "userLongitude='$userLongitude', url='$url', pqid=$pqid, hasDepended=$hasDepended, isFocus=$isFocus, " +
                "isSelected=$isSelected, selectedOption='$selectedOption', dependencyQuestion='$dependencyQuestion', " +
                "imgURI='$imgURI', clickedDt='$clickedDt', mobilePos='$mobilePos', isSync=$isSync)"
    }

    // Zero declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // The order of these calls is the wire format that Creator.createFromParcel reads back
    // positionally. Parcel stores no field names, so values are matched only by their position and
    // type. with(dest) runs each write against the target parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(questionId)
        writeInt(surveyId)
        writeString(surveyType)
        writeString(surveyName)
        writeString(surveyReach)
        writeInt(buildingId)
        writeInt(memberId)
        writeString(memberName)
        writeString(buildingCode)
        writeInt(hhId)
        writeString(hhCode)
        writeString(state)
        writeString(stateName)
        writeString(district)
        writeString(districtName)
        writeString(block)
        writeString(blockName)
        writeString(gp)
        writeString(gpName)
        writeString(village)
        writeString(villageName)
        writeString(buildingType)
        writeString(buildingTypeName)
        writeString(question)
        writeString(questionType)
        writeString(questionHint)
        writeString(isRequired)
        writeString(optionValues)
        writeString(answer)
        writeString(questionFor)
        writeString(helperText)
        writeString(source)
        writeString(createdAt)
        writeString(updatedAt)
        writeString(latitude)
        writeString(longitude)
        writeString(userLatitude)
        writeString(userLongitude)
        writeString(url)
        writeInt(pqid)
        writeInt(hasDepended)
        // Booleans are stored as the ints 1 or 0. The reader treats any nonzero int as true.
        writeInt((if (isFocus) 1 else 0))
        writeInt((if (isSelected) 1 else 0))
        writeString(selectedOption)
        writeString(dependencyQuestion)
        writeString(imgURI)
        writeString(clickedDt)
        writeInt(question_section_id)
        writeString(section_name)
        writeInt(position)
        writeInt(sectionPosition)
        // mobilePos is the only value that may be null here. writeString accepts null, and the
        // matching readString returns null again, which is why the reader does not apply !! at
        // this point.
        writeString(mobilePos)
        writeInt((if (isChecked) 1 else 0))
        writeInt((if (isSync) 1 else 0))
    }

    // Rebuilds an AnswerTable by reading values in the same order writeToParcel wrote them. Ints
    // are read with readInt, strings with readString, and flags are read as ints and compared
    // against 0.
    class Creator : Parcelable.Creator<AnswerTable> {
        override fun createFromParcel(source: Parcel): AnswerTable {
            val id = source.readInt()
            val questionId = source.readInt()
            val surveyId = source.readInt()
            // The !! throws a NullPointerException if this slot holds a null string. That happens,
            // for example, when the read order has drifted out of step with the write order.
            val surveyType = source.readString()!!
            val surveyName = source.readString()!!
            val surveyReach = source.readString()!!
            val buildingId = source.readInt()
            val memberId = source.readInt()
            val memberName = source.readString()!!
            val buildingCode = source.readString()!!
            val hhId = source.readInt()
            val hhCode = source.readString()!!
            val state = source.readString()!!
            val stateName = source.readString()!!
            val district = source.readString()!!
            val districtName = source.readString()!!
            val block = source.readString()!!
            val blockName = source.readString()!!
            val gp = source.readString()!!
            val gpName = source.readString()!!
            val village = source.readString()!!
            val villageName = source.readString()!!
            val buildingType = source.readString()!!
            val buildingTypeName = source.readString()!!
            val question = source.readString()!!
            val questionType = source.readString()!!
            val questionHint = source.readString()!!
            val isRequired = source.readString()!!
            val optionValues = source.readString()!!
            val answer = source.readString()!!
            val questionFor = source.readString()!!
            val helperText = source.readString()!!
            // This is named source1 because source already names the Parcel parameter. It is
            // passed as the record's source property.
            val source1 = source.readString()!!
            val createdAt = source.readString()!!
            val updatedAt = source.readString()!!
            val latitude = source.readString()!!
            val longitude = source.readString()!!
            val userLatitude = source.readString()!!
            val userLongitude = source.readString()!!
            val url = source.readString()!!
            val pqid = source.readInt()
            val hasDepended = source.readInt()
            // Decodes the 1/0 int written for isFocus. For example, 1 becomes true and 0 becomes
            // false.
            val isFocus = source.readInt() != 0
            val isSelected = source.readInt() != 0
            val selectedOption = source.readString()!!
            val dependencyQuestion = source.readString()!!
            val imgURI = source.readString()!!
            val clickedDt = source.readString()!!
            val question_section_id = source.readInt()
            val section_name = source.readString()!!
            val position = source.readInt()
            val sectionPosition = source.readInt()
            // No !! is applied here, because the constructor's mobilePos parameter accepts null.
            val mobile_position = source.readString()
            val isChecked = source.readInt() != 0
            val isSync = source.readInt() != 0
            // The arguments are positional and must follow the constructor's parameter order.
            // Swapping two arguments of the same type would still compile but would silently
            // exchange their values.
            return AnswerTable(
                id,
                questionId,
                surveyId,
                surveyType,
                surveyName,
                surveyReach,
                buildingId,
                memberId,
                memberName,
                buildingCode,
                hhId,
                hhCode,
                state,
                stateName,
                district,
                districtName,
                block,
                blockName,
                gp,
                gpName,
                village,
                villageName,
                buildingType,
                buildingTypeName,
                question,
                questionType,
                questionHint,
                isRequired,
                optionValues,
                answer,
                questionFor,
                helperText,
                source1,
                createdAt,
                updatedAt,
                latitude,
                longitude,
                userLatitude,
                userLongitude,
                url,
                pqid,
                hasDepended,
                isFocus,
                isSelected,
                selectedOption,
                dependencyQuestion,
                imgURI,
                clickedDt,
                question_section_id,
                section_name,
                position,
                sectionPosition,
                mobile_position,
                isChecked,
                isSync
            )
        }

        /**
         * Used by Parcel when it reads an array of AnswerTable. It returns an array of the
         * requested size with every element null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<AnswerTable?> = arrayOfNulls(size)
    }

    // @JvmField exposes CREATOR as a static field on AnswerTable, which is where Android looks it
    // up by name when unparceling. Without it, reading an AnswerTable from a parcel fails at
    // runtime.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerTable> = Creator()
    }
}
