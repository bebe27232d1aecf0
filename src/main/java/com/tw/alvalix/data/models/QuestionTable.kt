/*
 * Holds one survey question row, with its answer and section placement, as a mutable value that
 * can be passed between Android components through a Parcel. writeToParcel flattens every property
 * in a fixed order, and the nested Creator, published through CREATOR, reads them back in that
 * same order, so the two lists must change together. equals and hashCode compare and mix all 27
 * properties, while toString prints only some of them.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class it also gets generated copy and componentN functions from the constructor
 * properties, while equals, hashCode and toString are written out below. Only mobilePos may be
 * null, and createFromParcel relies on every other String being non-null.
 */
data class QuestionTable(
    var id: Int,
    var surveyId: Int,
    var question: String,
    var questionType: String,
    var questionHint: String,
    var isRequired: String,
    var optionValues: String,
    var answer: String,
    var dependQues: String,
    var pqid: Int,
    var hasDependent: Int,
    var selectedOption: String,
    var questionFor: String,
    var helperText: String,
    var source: String,
    var createdAt: String,
    var updatedAt: String,
    var url: String,
    var imgURI: String,
    var question_section_id: Int,
    var section_name: String,
    var position: Int,
    var sectionPosition: Int,
    var ansId: Int,
    var mobilePos: String?,
    var isFocus: Boolean,
    var isSync: Boolean

) : Parcelable {

    // Write QuestionTable object's data to Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the wire format. createFromParcel reads by position, so adding, removing
        // or reordering a write without the matching read shifts every later value into the wrong
        // property or type.
        parcel.writeInt(id)
        parcel.writeInt(surveyId)
        parcel.writeString(question)
        parcel.writeString(questionType)
        parcel.writeString(questionHint)
        parcel.writeString(isRequired)
        parcel.writeString(optionValues)
        parcel.writeString(answer)
        parcel.writeString(dependQues)
        parcel.writeInt(pqid)
        parcel.writeInt(hasDependent)
        parcel.writeString(selectedOption)
        parcel.writeString(questionFor)
        parcel.writeString(helperText)
        parcel.writeString(source)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(url)
        parcel.writeString(imgURI)
        parcel.writeInt(question_section_id)
        parcel.writeString(section_name)
        parcel.writeInt(position)
        parcel.writeInt(sectionPosition)
        parcel.writeInt(ansId)
        // mobilePos is the one nullable string. writeString records the null, and the reader keeps
        // it as null instead of asserting.
        parcel.writeString(mobilePos)
        // Booleans are written as the ints 1 or 0 and restored by the != 0 test, so true comes
        // back from 1 and false from 0.
        parcel.writeInt(if (isFocus) 1 else 0)
        parcel.writeInt(if (isSync) 1 else 0)
    }

    // Describe the kinds of special objects contained in this Parcelable instance
    override fun describeContents(): Int {
        // Zero means no file descriptors are flattened, since every property is a primitive or a
        // string.
        return 0
    }


    override fun toString(): String {
        // Starts with a newline and leaves out question_section_id, section_name, position,
        // sectionPosition, ansId and mobilePos. Two objects can therefore print the same text
        // while equals returns false.
        return "\nQuestionTable(id=$id, surveyId=$surveyId, question='$question', questionType='$questionType', questionHint='$questionHint', isRequired='$isRequired', optionValues='$optionValues', answer='$answer', dependQues='$dependQues', pqid=$pqid, hasDependent=$hasDependent, selectedOption='$selectedOption', questionFor='$questionFor', helperText='$helperText', source='$source', createdAt='$createdAt', updatedAt='$updatedAt', url='$url', imgURI='$imgURI', isFocus=$isFocus, isSync=$isSync)"
    }

    // Creator for instances of QuestionTable read from a Parcel, in the order writeToParcel writes them
    class Creator : Parcelable.Creator<QuestionTable> {
        override fun createFromParcel(parcel: Parcel): QuestionTable {
            // Arguments follow constructor order, which matches the write order. Each !! on a
            // non-null string throws NullPointerException if the parcel holds null at that slot,
            // for example when the reads fall out of step with the writes.
            return QuestionTable(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionTable?> {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionTable> = Creator()
    }

    // Field-by-field equals() and hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionTable) return false

        // Checks run in constructor-property order and stop at the first difference. String and
        // String? compare by value, and two null mobilePos values count as equal.
        if (id != other.id) return false
        if (surveyId != other.surveyId) return false
        if (question != other.question) return false
        if (questionType != other.questionType) return false
        if (questionHint != other.questionHint) return false
        if (isRequired != other.isRequired) return false
        if (optionValues != other.optionValues) return false
        if (answer != other.answer) return false
        if (dependQues != other.dependQues) return false
        if (pqid != other.pqid) return false
        if (hasDependent != other.hasDependent) return false
        if (selectedOption != other.selectedOption) return false
        if (questionFor != other.questionFor) return false
        if (helperText != other.helperText) return false
        if (source != other.source) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (url != other.url) return false
        if (imgURI != other.imgURI) return false
        if (question_section_id != other.question_section_id) return false
        if (section_name != other.section_name) return false
        if (position != other.position) return false
        if (sectionPosition != other.sectionPosition) return false
        if (ansId != other.ansId) return false
        if (mobilePos != other.mobilePos) return false
        if (isFocus != other.isFocus) return false
        if (isSync != other.isSync) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies result by 31 and adds the next property's hash, wrapping on Int
        // overflow. With id 1 and surveyId 2, the first two steps give 1 and then 31*1+2 = 33.
        var result = id.hashCode()
        result = 31 * result + surveyId.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + questionType.hashCode()
        result = 31 * result + questionHint.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + optionValues.hashCode()
        result = 31 * result + answer.hashCode()
        result = 31 * result + dependQues.hashCode()
        result = 31 * result + pqid.hashCode()
        result = 31 * result + hasDependent.hashCode()
        result = 31 * result + selectedOption.hashCode()
        result = 31 * result + questionFor.hashCode()
        result = 31 * result + helperText.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + imgURI.hashCode()
        result = 31 * result + question_section_id.hashCode()
        result = 31 * result + section_name.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + sectionPosition.hashCode()
        result = 31 * result + ansId.hashCode()
        // A null mobilePos adds 0, in line with equals treating two nulls as equal.
        result = 31 * result + (mobilePos?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still changes the
        // result.
        result = 31 * result + isFocus.hashCode()
        result = 31 * result + isSync.hashCode()
        return result
    }


}
