package com.tw.alvalix.responses.calendarModels

/**
 * An event typed on the attendance calendar for one date.
 */
data class DBModel(
    var event: String,
    var date: String?
)
