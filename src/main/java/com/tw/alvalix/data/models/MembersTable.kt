/*
 * Holds one household member as a Room row, with location codes and names, personal details,
 * survey answers and three flags, and makes it Parcelable so it can move between Android
 * components. Most constructor properties are non-null strings; only the uplq fields may be null.
 * writeToParcel and CREATOR.createFromParcel walk the constructor properties in one fixed order,
 * so adding or moving a property means changing all three places together.
 */
package com.tw.alvalix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One household member in member_table. An id of 0 lets the database assign the next id on
 * insert. The uplq fields came in with a later schema version and stay null on rows written
 * before it.
 */
@Entity(
    tableName = "member_table",
    indices = [Index(
        value = ["buildingId", "hoh", "hhCode", "state", "district", "block", "gp", "village", "buildingType", "memberName", "dob", "relationWithHoh", "occupation", "fatherName"],
        unique = true
    )]
)
data class MembersTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var buildingId: Int,
    var buildingCode: String,
    var hoh: String,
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
    var memberId: String,
    var memberName: String,
    var dob: String,
    var gender: String,
    var relationWithHoh: String,
    var occupation: String,
    var fatherName: String,
    var source: String,
    var survey_date: String,
    var updatedAt: String,
    var deletedAt: String,
    var photo: String,
    var userLatitude: String,
    var userLongitude: String,
    var usedFor: String,
    var need_to_update: String,
    var q1: String,
    var q2: String,
    var q3: String,
    var q4: String,
    var q5: String,
    var q6: String,
    var isMarried: String,
    var hasBank: String,
    var education: String,
    var educationStatus: String,
    var anyDisability: String,
    var disabilityType: String,
    var hospitalVisit3Mth: String,
    var migrationType: String,
    var occupationInVillage: String,
    var occupation2: String,
    var seasonalMigration: String,
    var sectorAssociation: String,
    var groupMembership: String,
    var groupNames: String,
    var dairyGroup: String,
    var shgGroup: String,
    var alcGroup: String,
    var sugGroup: String,
    var tourismSelected: String,
    var maritalStatus: String,
    var educationQualification: String,
    var monthlyIncome: String,
    var beneficiaryCategory: String,
    var incomeSource: String,
    var houseType: String,
    var houseOwnership: String,
    var landHoldingCap: String,
    var livelihoodOption: String,
    var sanitationStatus: String,
    var electricityConn: String,
    var isSaved: Boolean,
    var isChecked: Boolean,
    var isSync: Boolean,
    var uplq1: String? = null,
    var uplq2: String? = null,
    var uplq3: String? = null,
    var uplq4: String? = null,
    var uplq5: String? = null,
    var uplq6: String? = null,
    var uplq7: String? = null,
    var uplq8: String? = null,
    var uplq9: String? = null,
    var uplq10: String? = null,
    var uplq11: String? = null,
    var uplq12: String? = null,
    var uplq13: String? = null,
    var uplq14: String? = null,
    var uplqeaName: String? = null,
    var uplqshgLinkedWithEA: String? = null
) : Parcelable {
    // Member details the new-building upload sends beside the columns above. They have no column in
    // member_table, so they are blank on every row read from it.
    @Ignore
    var yob: String = ""
    // These have no constructor parameter, so a caller sets them by assignment after building the
    // object.
    @Ignore
    var isHOH: String = ""
    @Ignore
    var DOM: String = ""
    @Ignore
    var isCurrentlyStudying: String = ""
    @Ignore
    var motherName: String = ""
    @Ignore
    var houseHoldNo: String = ""
    @Ignore
    var motherBirthPlace: String = ""
    @Ignore
    var fatherBirthPlace: String = ""
    @Ignore
    var birthPlace: String = ""
    @Ignore
    var isMemberDead: String = ""
    @Ignore
    var populationList: String = ""
    @Ignore
    var religion: String = ""
    @Ignore
    var caste: String = ""
    @Ignore
    var specialCategory: String = ""
    @Ignore
    var disabilityDisplayName: String = ""
    @Ignore
    var isPregnant: String = ""
    @Ignore
    var pregnancyCount: String = ""
    @Ignore
    var DOLAST: String = ""
    @Ignore
    var IsLast: String = ""
    @Ignore
    var IsMemberDeletd: String = ""

    // The @Ignore fields aren't written, so a member passed through a Parcel arrives with all of
    // them blank even if they were set before.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // buildingId is a non-null Int, so writeInt is enough and no type tag is needed.
        parcel.writeInt(buildingId)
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
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(relationWithHoh)
        parcel.writeString(occupation)
        parcel.writeString(fatherName)
        parcel.writeString(source)
        parcel.writeString(survey_date)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(photo)
        parcel.writeString(userLatitude)
        parcel.writeString(userLongitude)
        parcel.writeString(usedFor)
        parcel.writeString(need_to_update)
        parcel.writeString(q1)
        parcel.writeString(q2)
        parcel.writeString(q3)
        parcel.writeString(q4)
        parcel.writeString(q5)
        parcel.writeString(q6)
        parcel.writeString(isMarried)
        parcel.writeString(hasBank)
        parcel.writeString(education)
        parcel.writeString(educationStatus)
        parcel.writeString(anyDisability)
        parcel.writeString(disabilityType)
        parcel.writeString(hospitalVisit3Mth)
        parcel.writeString(migrationType)
        parcel.writeString(occupationInVillage)
        parcel.writeString(occupation2)
        parcel.writeString(seasonalMigration)
        parcel.writeString(sectorAssociation)
        parcel.writeString(groupMembership)
        parcel.writeString(groupNames)
        parcel.writeString(dairyGroup)
        parcel.writeString(shgGroup)
        parcel.writeString(alcGroup)
        parcel.writeString(sugGroup)
        parcel.writeString(tourismSelected)
        parcel.writeString(maritalStatus)
        parcel.writeString(educationQualification)
        parcel.writeString(monthlyIncome)
        parcel.writeString(beneficiaryCategory)
        parcel.writeString(incomeSource)
        parcel.writeString(houseType)
        parcel.writeString(houseOwnership)
        parcel.writeString(landHoldingCap)
        parcel.writeString(livelihoodOption)
        parcel.writeString(sanitationStatus)
        parcel.writeString(electricityConn)
        // Each non-null Boolean goes as one byte, 1 for true and 0 for false, and is read back as
        // true for any nonzero byte.
        parcel.writeByte(if (isSaved) 1 else 0)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeByte(if (isSync) 1 else 0)
        // The nullable uplq fields are written last and read last; writeString carries null, so an
        // unset uplq field stays null after the trip.
        parcel.writeString(uplq1)
        parcel.writeString(uplq2)
        parcel.writeString(uplq3)
        parcel.writeString(uplq4)
        parcel.writeString(uplq5)
        parcel.writeString(uplq6)
        parcel.writeString(uplq7)
        parcel.writeString(uplq8)
        parcel.writeString(uplq9)
        parcel.writeString(uplq10)
        parcel.writeString(uplq11)
        parcel.writeString(uplq12)
        parcel.writeString(uplq13)
        parcel.writeString(uplq14)
        parcel.writeString(uplqeaName)
        parcel.writeString(uplqshgLinkedWithEA)
    }

    // 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    /**
     * Rebuilds a row from a Parcel, reading the fields in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<MembersTable> {
        /**
         * readString is typed as nullable, so the non-null string parameters take "" when it
         * returns null; in a parcel written by writeToParcel these strings are never null, so the
         * fallback leaves them unchanged.
         */
        override fun createFromParcel(parcel: Parcel): MembersTable = MembersTable(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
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
            parcel.readString()
        )

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MembersTable?> = arrayOfNulls(size)
    }
}
