/*
 * A survey record with 30 mutable, non-null properties that can be passed between Android
 * components through a Parcel and compared by value. writeToParcel writes the properties in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order and passes
 * them positionally to the constructor. The two sequences must therefore change together, property
 * for property. equals and hashCode both cover all 30 properties, so two records are equal only
 * when every field matches.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var, so changing one after the record is put in a HashSet or used as a
 * HashMap key changes its hashCode and the record can no longer be found there.
 */
data class SurveyTable(
    var id: Int,
    var name: String,
    var orgCode: String,
    var surveyCode: String,
    var surveyType: String,
    var surveyPlatform: String,
    var surveyGIS: String,
    var surveyExistingBuilding: String,
    var surveyStatus: String,
    var surveyStartDt: String,
    var surveyEndDt: String,
    var surveyQuestType: String,
    var surveyTotalQuestion: String,
    var surveyMode: String,
    var state: String,
    var district: String,
    var block: String,
    var gp: String,
    var village: String,
    var buildingType: String,
    var surveyTarget: String,
    var isPublish: Int,
    var survey_date: String,
    var updatedAt: String,
    var targetDts: String,
    var surveyDatesOnwards: String,
    var onlySurveyDates: String,
    var restrictionOn: String,
    var beneficiaryCategory: String,
    var isSync: Boolean,
) : Parcelable {
    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * object CREATOR gives the class that field.
     */
    companion object CREATOR : Parcelable.Creator<SurveyTable> {
        /**
         * Rebuilds a record by reading values in exactly the order writeToParcel wrote them. Each
         * readString()!! throws if the parcel holds a null string. writeToParcel only writes these
         * non-null properties, so that happens only with a parcel from another source.
         */
        override fun createFromParcel(parcel: Parcel): SurveyTable {
            // Arguments are positional. For example, the 22nd value is the readInt for isPublish,
            // matching writeInt(isPublish) right after surveyTarget, and the last value turns the
            // 1/0 int back into isSync.
            return SurveyTable(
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
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcelable contract
         * uses to unmarshal arrays of records.
         */
        override fun newArray(size: Int): Array<SurveyTable?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // The leading newline puts each record on its own line when a list of records is printed
        // or logged.
        return "\nSurveyTable(id=$id, name='$name', orgCode='$orgCode', surveyCode='$surveyCode', " +
                "surveyType='$surveyType', surveyPlatform='$surveyPlatform', " +
                "surveyGIS='$surveyGIS', surveyExistingBuilding='$surveyExistingBuilding', " +
                "surveyStatus='$surveyStatus', surveyStartDt='$surveyStartDt', " +
                "surveyEndDt='$surveyEndDt', surveyQuestType='$surveyQuestType'," +
                " surveyTotalQuestion='$surveyTotalQuestion', surveyMode='$surveyMode'," +
                " state='$state', district='$district', block='$block'," +
                " gp='$gp', village='$village', buildingType='$buildingType'," +
                " surveyTarget='$surveyTarget', isPublish=$isPublish, survey_date='$survey_date'," +
                " updatedAt='$updatedAt'," +
                " isSync=$isSync)"
    }

    /**
     * Returns 0 because no property is a file descriptor, the only content flag describeContents
     * reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format: id, 20 strings, isPublish, 7 strings, then isSync, 30 values
     * in all. Inserting or reordering a property here without the same change in createFromParcel
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(orgCode)
        parcel.writeString(surveyCode)
        parcel.writeString(surveyType)
        parcel.writeString(surveyPlatform)
        parcel.writeString(surveyGIS)
        parcel.writeString(surveyExistingBuilding)
        parcel.writeString(surveyStatus)
        parcel.writeString(surveyStartDt)
        parcel.writeString(surveyEndDt)
        parcel.writeString(surveyQuestType)
        parcel.writeString(surveyTotalQuestion)
        parcel.writeString(surveyMode)
        parcel.writeString(state)
        parcel.writeString(district)
        parcel.writeString(block)
        parcel.writeString(gp)
        parcel.writeString(village)
        parcel.writeString(buildingType)
        parcel.writeString(surveyTarget)
        parcel.writeInt(isPublish)
        parcel.writeString(survey_date)
        parcel.writeString(updatedAt)
        parcel.writeString(targetDts)
        parcel.writeString(surveyDatesOnwards)
        parcel.writeString(onlySurveyDates)
        parcel.writeString(restrictionOn)
        parcel.writeString(beneficiaryCategory)
        // A Parcel has no boolean primitive here, so isSync travels as 1 or 0. The reader treats
        // any nonzero int as true.
        parcel.writeInt(if (isSync) 1 else 0)
    }

    /**
     * Compares all 30 properties and returns false at the first mismatch. The String properties
     * compare by content through !=, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyTable) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (orgCode != other.orgCode) return false
        if (surveyCode != other.surveyCode) return false
        if (surveyType != other.surveyType) return false
        if (surveyPlatform != other.surveyPlatform) return false
        if (surveyGIS != other.surveyGIS) return false
        if (surveyExistingBuilding != other.surveyExistingBuilding) return false
        if (surveyStatus != other.surveyStatus) return false
        if (surveyStartDt != other.surveyStartDt) return false
        if (surveyEndDt != other.surveyEndDt) return false
        if (surveyQuestType != other.surveyQuestType) return false
        if (surveyTotalQuestion != other.surveyTotalQuestion) return false
        if (surveyMode != other.surveyMode) return false
        if (state != other.state) return false
        if (district != other.district) return false
        if (block != other.block) return false
        if (gp != other.gp) return false
        if (village != other.village) return false
        if (buildingType != other.buildingType) return false
        if (surveyTarget != other.surveyTarget) return false
        if (isPublish != other.isPublish) return false
        if (survey_date != other.survey_date) return false
        if (updatedAt != other.updatedAt) return false
        if (targetDts != other.targetDts) return false
        if (surveyDatesOnwards != other.surveyDatesOnwards) return false
        if (onlySurveyDates != other.onlySurveyDates) return false
        if (restrictionOn != other.restrictionOn) return false
        if (beneficiaryCategory != other.beneficiaryCategory) return false
        if (isSync != other.isSync) return false

        return true
    }

    /**
     * Folds each property's hash into the result in declaration order with the usual
     * multiply-by-31 step, so it agrees with equals. For example, id = 2 gives 2, and after name
     * the result is 62 + name.hashCode(). Int overflow wraps silently, which is expected and
     * harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + orgCode.hashCode()
        result = 31 * result + surveyCode.hashCode()
        result = 31 * result + surveyType.hashCode()
        result = 31 * result + surveyPlatform.hashCode()
        result = 31 * result + surveyGIS.hashCode()
        result = 31 * result + surveyExistingBuilding.hashCode()
        result = 31 * result + surveyStatus.hashCode()
        result = 31 * result + surveyStartDt.hashCode()
        result = 31 * result + surveyEndDt.hashCode()
        result = 31 * result + surveyQuestType.hashCode()
        result = 31 * result + surveyTotalQuestion.hashCode()
        result = 31 * result + surveyMode.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + block.hashCode()
        result = 31 * result + gp.hashCode()
        result = 31 * result + village.hashCode()
        result = 31 * result + buildingType.hashCode()
        result = 31 * result + surveyTarget.hashCode()
        result = 31 * result + isPublish.hashCode()
        result = 31 * result + survey_date.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + targetDts.hashCode()
        result = 31 * result + surveyDatesOnwards.hashCode()
        result = 31 * result + onlySurveyDates.hashCode()
        result = 31 * result + restrictionOn.hashCode()
        result = 31 * result + beneficiaryCategory.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false on the JVM, so flipping isSync
        // alone changes the hash.
        result = 31 * result + isSync.hashCode()
        return result
    }
}
