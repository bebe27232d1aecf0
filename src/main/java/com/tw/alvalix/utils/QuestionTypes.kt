package com.tw.alvalix.utils

/**
 * The question types that the survey server sends in question_type, as the screens compare them.
 */
object QuestionTypes {

    val TEXT = "text"
    val NUMERIC = "numeric"
    val EMAIL = "email"
    val MOBILE = "mobile"
    val PAN = "pan"
    val PIN = "pin"
    val AADHAR = "aadhar"
    val CALENDER = "calendor"
    val DATE = "date"
    val CAMERA = "camera"
    val DIGI_SIGN = "signature"
    val RADIO = "radio"
    val DROP_DOWN = "dropdown"
    val CHECK_BOX = "checkbox"

}
