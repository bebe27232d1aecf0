package com.tw.alvalix.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A relationship to the head of household, as offered when adding members.
 */
@Entity(tableName = "relationship_table")
data class RelationshipTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var name: String,
    var gender: String,
    var isSync: Boolean
)
