/*
 * Holds two fixed descriptive text labels as read-only properties of one singleton object.
 */
package com.tw.alvalix.utils

object SurveyRestriction {
    val ONLY_SURVEY_DATE = "Only on scheduled survey date"
    val SURVEY_DATES_ONWARDS = "Survey date onwards"
}
