/*
 * Holds one flat record of Int, String and Boolean properties that can be passed between Android
 * components as a Parcelable. writeToParcel flattens every property in one fixed order, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which reads that same order
 * back. The two lists carry no keys, so they must stay aligned property for property. The
 * hand-written equals and hashCode both cover every property, while toString prints most of them
 * behind a leading newline.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable non-null var, and the three Booleans at the end travel through the
 * parcel as Ints. Because the body defines equals, hashCode and toString itself, Kotlin uses those
 * instead of generating them. The copy and componentN functions are still generated from this
 * constructor list.
 */
data class PassbookTable(var id: Int, var pbId: Int, var bookletId: Int, var memberName: String,
                         var gender: String, var dob: String, var buildingId: Int,
                         var memberId: Int, var hhId: Int, var bookletReach: String,
                         var buildingCode: String, var hhCode: String, var orgName: String,
                         var programmeId: Int, var programmeCode: String, var status: String,
                         var surveyStartDt: String, var surveyEndDt: String, var state: String,
                         var stateName: String, var district: String, var districtName: String,
                         var block: String, var blockName: String, var gp: String,
                         var gpName: String, var village: String, var villageName: String,
                         var buildingType: String, var buildingTypeName: String, var questionId: Int,
                         var question: String, var questionType: String, var questionHint: String,
                         var hasDepended: String, var isRequired: String, var optionValues: String,
                         var answer: String, var questionFor: String, var helperText: String,
                         var source: String, var latitude: String, var longitude: String,
                         var userLatitude: String, var userLongitude: String, var url: String,
                         var imgURI: String, var isPublish: Int, var createdAt: String,
                         var month: String, var year: String, var updatedAt: String,
                         var isSelected: Boolean, var isFocus: Boolean, var isSync: Boolean
                       ): Parcelable {
    // Rebuilds an instance from a parcel written by writeToParcel, reading each value by position
    // in exactly the write order. Inserting, removing or reordering a property on one side only
    // shifts every later read and yields wrong values or a failed read. Each readString is forced
    // with !!. That holds for parcels this class wrote, because every String property is non-null,
    // but it throws NullPointerException if a null string is read. The last three reads turn Ints
    // back into Booleans, and any nonzero value reads as true.
    private constructor(parcel: Parcel
    ) : this(parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0) {
    }

    // Writes every property in declaration order. This order is the wire format the private
    // constructor reads back, so a new property must be added at the matching position in both
    // places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(pbId)
        parcel.writeInt(bookletId)
        parcel.writeString(memberName)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeInt(buildingId)
        parcel.writeInt(memberId)
        parcel.writeInt(hhId)
        parcel.writeString(bookletReach)
        parcel.writeString(buildingCode)
        parcel.writeString(hhCode)
        parcel.writeString(orgName)
        parcel.writeInt(programmeId)
        parcel.writeString(programmeCode)
        parcel.writeString(status)
        parcel.writeString(surveyStartDt)
        parcel.writeString(surveyEndDt)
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
        parcel.writeInt(questionId)
        parcel.writeString(question)
        parcel.writeString(questionType)
        parcel.writeString(questionHint)
        parcel.writeString(hasDepended)
        parcel.writeString(isRequired)
        parcel.writeString(optionValues)
        parcel.writeString(answer)
        parcel.writeString(questionFor)
        parcel.writeString(helperText)
        parcel.writeString(source)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(userLatitude)
        parcel.writeString(userLongitude)
        parcel.writeString(url)
        parcel.writeString(imgURI)
        parcel.writeInt(isPublish)
        parcel.writeString(createdAt)
        parcel.writeString(month)
        parcel.writeString(year)
        parcel.writeString(updatedAt)
        // Booleans are stored as 1 for true and 0 for false to match the readInt()!=0 reads in the
        // constructor. For example, isSelected=true, isFocus=false and isSync=true write 1, 0, 1.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFocus) 1 else 0)
        parcel.writeInt(if (isSync) 1 else 0)
    }

    // Returning 0 reports that the parcel holds no file descriptors, which fits because only Ints
    // and Strings are written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives the class a static CREATOR field, which is where
    // Android looks for the factory when it unparcels a PassbookTable.
    companion object CREATOR : Parcelable.Creator<PassbookTable> {
        override fun createFromParcel(parcel: Parcel): PassbookTable {
            // Delegates to the private Parcel constructor, the only route into it within this
            // class.
            return PassbookTable(parcel)
        }

        override fun newArray(size: Int): Array<PassbookTable?> {
            // Returns an array of the requested size filled with nulls; a size of 0 gives an empty
            // array.
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // The leading newline makes each element of a printed list begin on its own line, since a
        // List's toString joins elements with ", ". memberId, hhId and hhCode are not included in
        // the text, so two rows differing only there print identically even though equals tells
        // them apart.
        return "\nPassbookTable(id=$id, pbId=$pbId, bookletId=$bookletId, memberName='$memberName', gender='$gender', dob='$dob', buildingId=$buildingId, bookletReach='$bookletReach', buildingCode='$buildingCode', orgName='$orgName', programmeId=$programmeId, programmeCode='$programmeCode', status='$status', surveyStartDt='$surveyStartDt', surveyEndDt='$surveyEndDt', state='$state', stateName='$stateName', district='$district', districtName='$districtName', block='$block', blockName='$blockName', gp='$gp', gpName='$gpName', village='$village', villageName='$villageName', buildingType='$buildingType', buildingTypeName='$buildingTypeName', questionId=$questionId, question='$question', questionType='$questionType', questionHint='$questionHint', hasDepended='$hasDepended', isRequired='$isRequired', optionValues='$optionValues', answer='$answer', questionFor='$questionFor', helperText='$helperText', source='$source', latitude='$latitude', longitude='$longitude', userLatitude='$userLatitude', userLongitude='$userLongitude', url='$url', imgURI='$imgURI', isPublish=$isPublish, createdAt='$createdAt', month='$month', year='$year', updatedAt='$updatedAt', isSelected=$isSelected, isFocus=$isFocus, isSync=$isSync)"
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns true early without comparing fields. The is-check also covers
        // null, which is never a PassbookTable, so a null argument returns false.
        if (this === other) return true
        if (other !is PassbookTable) return false

        // Each property is compared in turn, and the first difference returns false. String
        // properties use Kotlin's !=, which compares contents rather than references. isSelected,
        // isFocus and isSync take part too, so flipping one of them makes a row unequal to an
        // otherwise identical copy.
        if (id != other.id) return false
        if (pbId != other.pbId) return false
        if (bookletId != other.bookletId) return false
        if (memberName != other.memberName) return false
        if (gender != other.gender) return false
        if (dob != other.dob) return false
        if (buildingId != other.buildingId) return false
        if (memberId != other.memberId) return false
        if (hhId != other.hhId) return false
        if (bookletReach != other.bookletReach) return false
        if (buildingCode != other.buildingCode) return false
        if (hhCode != other.hhCode) return false
        if (orgName != other.orgName) return false
        if (programmeId != other.programmeId) return false
        if (programmeCode != other.programmeCode) return false
        if (status != other.status) return false
        if (surveyStartDt != other.surveyStartDt) return false
        if (surveyEndDt != other.surveyEndDt) return false
        if (state != other.state) return false
        if (stateName != other.stateName) return false
        if (district != other.district) return false
        if (districtName != other.districtName) return false
        if (block != other.block) return false
        if (blockName != other.blockName) return false
        if (gp != other.gp) return false
        if (gpName != other.gpName) return false
        if (village != other.village) return false
        if (villageName != other.villageName) return false
        if (buildingType != other.buildingType) return false
        if (buildingTypeName != other.buildingTypeName) return false
        if (questionId != other.questionId) return false
        if (question != other.question) return false
        if (questionType != other.questionType) return false
        if (questionHint != other.questionHint) return false
        if (hasDepended != other.hasDepended) return false
        if (isRequired != other.isRequired) return false
        if (optionValues != other.optionValues) return false
        if (answer != other.answer) return false
        if (questionFor != other.questionFor) return false
        if (helperText != other.helperText) return false
        if (source != other.source) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (userLatitude != other.userLatitude) return false
        if (userLongitude != other.userLongitude) return false
        if (url != other.url) return false
        if (imgURI != other.imgURI) return false
        if (isPublish != other.isPublish) return false
        if (createdAt != other.createdAt) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (updatedAt != other.updatedAt) return false
        if (isSelected != other.isSelected) return false
        if (isFocus != other.isFocus) return false
        if (isSync != other.isSync) return false

        // Reached only when every property matched.
        return true
    }

    override fun hashCode(): Int {
        // Folds each property's hash into result with the multiply-by-31 scheme, covering the same
        // properties as equals so that equal instances hash equally. An Int hashes to its own
        // value, so id=1 and pbId=2 give 31*1+2=33 after the second step, and overflow simply
        // wraps in Int arithmetic. Because every property is a var, changing one after the object
        // is stored as a HashMap key or in a HashSet changes this value, and the entry can no
        // longer be found.
        var result = id.hashCode()
        result = 31 * result + pbId.hashCode()
        result = 31 * result + bookletId.hashCode()
        result = 31 * result + memberName.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + dob.hashCode()
        result = 31 * result + buildingId.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + hhId.hashCode()
        result = 31 * result + bookletReach.hashCode()
        result = 31 * result + buildingCode.hashCode()
        result = 31 * result + hhCode.hashCode()
        result = 31 * result + orgName.hashCode()
        result = 31 * result + programmeId.hashCode()
        result = 31 * result + programmeCode.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + surveyStartDt.hashCode()
        result = 31 * result + surveyEndDt.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + stateName.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + districtName.hashCode()
        result = 31 * result + block.hashCode()
        result = 31 * result + blockName.hashCode()
        result = 31 * result + gp.hashCode()
        result = 31 * result + gpName.hashCode()
        result = 31 * result + village.hashCode()
        result = 31 * result + villageName.hashCode()
        result = 31 * result + buildingType.hashCode()
        result = 31 * result + buildingTypeName.hashCode()
        result = 31 * result + questionId.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + questionType.hashCode()
        result = 31 * result + questionHint.hashCode()
        result = 31 * result + hasDepended.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + optionValues.hashCode()
        result = 31 * result + answer.hashCode()
        result = 31 * result + questionFor.hashCode()
        result = 31 * result + helperText.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + userLatitude.hashCode()
        result = 31 * result + userLongitude.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + imgURI.hashCode()
        result = 31 * result + isPublish.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + updatedAt.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so flipping isSelected
        // alone changes the final hash.
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isFocus.hashCode()
        result = 31 * result + isSync.hashCode()
        return result
    }
}
