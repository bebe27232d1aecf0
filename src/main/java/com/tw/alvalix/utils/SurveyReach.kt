/*
 * Holds four fixed text labels as read-only properties of one singleton object.
 */
package com.tw.alvalix.utils

object SurveyReach {
    val OPEN = "Open"
    val BUILDING = "Building"
    val HH = "HH"
    val MEMBER = "Member"

}
