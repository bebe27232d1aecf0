package com.tw.alvalix.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A state from the location download. countryId holds the parent location id; code holds the
 * location type the server sends.
 */
@Entity(tableName = "state_table")
data class StateTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var countryId: Int,
    var name: String,
    var code: String,
    var isSync: Boolean
)
