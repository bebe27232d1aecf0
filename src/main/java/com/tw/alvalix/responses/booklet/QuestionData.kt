/*
 * Gson model of one booklet question, carrying its text, type, options, helper text, section
 * placement, ordering and the question it depends on.
 */
package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Gson fills the fields by reflection without running the constructor;
 * a missing key leaves a non-null String as null and an Int as 0, so readers should not rely on
 * the declared non-null types.
 */
data class QuestionData(

    @SerializedName("dependency_question")
    val dependencyQuestion: String,

    @SerializedName("option_value")
    val optionValue: String,

    @SerializedName("question")
    val question: String,

    @SerializedName("question_type")
    val questionType: String,

    @SerializedName("depended")
    val depended: Int,

    @SerializedName("pqid")
    val pqid: Int,

    @SerializedName("dependency_option")
    val dependencyOption: String,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("helper_text")
    val helperText: String,

    @SerializedName("deleted_at")
    val deletedAt: String,

    @SerializedName("question_for")
    val questionFor: String,

    @SerializedName("updated_at")
    val updatedAt: String,

    @SerializedName("question_section_id")
    val questionSectionId: Int,

    @SerializedName("position")
    val position: Int,

    @SerializedName("section_position")
    val sectionPosition: Int,

    @SerializedName("section_name")
    val sectionName: String,

    @SerializedName("is_required")
    val isRequired: String,

    @SerializedName("hint")
    val hint: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("booklet_id")
    val bookletId: Int,

    @SerializedName("ansId")
    val ansId: Int,

    @SerializedName("mob_position")
    val mobilePos: String
)
