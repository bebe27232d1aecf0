/*
 * Holds two fixed text labels as read-only properties of one singleton object.
 */
package com.tw.alvalix.utils

object SurveyType {

    val BASELINE = "Baseline"
    val MONITORING = "Monitoring"

}
