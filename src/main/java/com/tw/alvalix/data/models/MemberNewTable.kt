package com.tw.alvalix.data.models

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
)
