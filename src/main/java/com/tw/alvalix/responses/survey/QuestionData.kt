/*
 * Holds one survey question as Gson maps it from JSON, along with answer and UI state kept on the
 * device. Each annotated property is read from the JSON key in its SerializedName. Under Gson's
 * default naming, answer, imgURI, isFocus and isSelected use their property names as keys. The var
 * properties can change after parsing, while the val properties stay as parsed.
 */
package com.tw.alvalix.responses.survey

import com.google.gson.annotations.SerializedName

/**
 * The generated equals and hashCode cover every constructor property, the var ones included, so
 * setting answer, isFocus or isSelected changes both results.
 */
data class QuestionData(

        @SerializedName("id")
        var id: Int,

        @SerializedName("question")
        val question: String,

        @SerializedName("question_type")
        val questionType: String,

        @SerializedName("question_for")
        val questionFor: String,

        @SerializedName("is_required")
        val isRequired: String,

        @SerializedName("survey_id")
        val surveyId: Int,

        @SerializedName("surveyType")
        val surveyType: String,

        @SerializedName("position")
        val position: Int,

        @SerializedName("section_position")
        val sectionPosition: Int,

        @SerializedName("option_value")
        val optionValue: String,

        @SerializedName("hint")
        val hint: String,

        @SerializedName("helper_text")
        val helperText: String,

        var answer: String,

        @SerializedName("created_at")
        val createdAt: String,

        @SerializedName("dependency_question")
        val dependencyQuestion: String,

        @SerializedName("pqid")
        val pqid: Int,

        @SerializedName("depended")
        val hasDepended: Int,

        @SerializedName("dependency_option")
        val selectedOption: String,

        @SerializedName("updated_at")
        val updatedAt: String,

        @SerializedName("url")
        val url: String,

        var imgURI: String,

        @SerializedName("question_section_id")
        val questionSectionId: Int,

        @SerializedName("section_name")
        val sectionName: String,

        @SerializedName("ansId")
        var ansId: Int,

        @SerializedName("mob_position")
        var mobilePos: String,

        var isFocus: Boolean = false,
        var isSelected: Boolean = false
) {

    // Replaces the generated toString with a subset of fields, leaving out the section, position,
    // image, ansId and mobilePos properties.
    override fun toString(): String {
        // The leading newline puts each question on its own line when a list of them is printed,
        // and single quotes make empty strings visible.
        return "\nQuestionData(id=$id, pqid=$pqid, question='$question', questionType='$questionType', questionFor='$questionFor', isRequired='$isRequired', hasDepended=$hasDepended, surveyId=$surveyId, optionValue='$optionValue', hint='$hint', helperText='$helperText', answer='$answer', createdAt='$createdAt', dependencyQuestion='$dependencyQuestion', url='$url', updatedAt='$updatedAt', isFocus=$isFocus, isSelected=$isSelected)"
    }
}
