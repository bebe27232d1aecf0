/*
 * Holds four distinct Int values, 0 through 3, as read-only properties of one singleton object.
 */
package com.tw.alvalix.utils

object TargetScreen {
    val NEW_BUILDING = 0
    val VIEW_BUILDING = 1
    val SURVEY_BUILDING = 2
    val BOOKLET_BUILDING = 3
}
