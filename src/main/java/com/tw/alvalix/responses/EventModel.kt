/*
 * Mutable record pairing a date string with its meetings text and color string.
 */
package com.tw.alvalix.responses

data class EventModel(
    var date: String,
    var meetings: String,
    var color: String
)
