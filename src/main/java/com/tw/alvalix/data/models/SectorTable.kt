package com.tw.alvalix.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A booklet (sector) from the booklet download, with the locations and building type it targets.
 */
@Entity(tableName = "sector_table")
data class SectorTable(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var name: String,
    var surveyCode: String,
    var surveyExistingBuilding: String,
    var status: String,
    var surveyStartDt: String,
    var surveyEndDt: String,
    var state: String,
    var district: String,
    var block: String,
    var gp: String,
    var village: String,
    var buildingType: String,
    var target: String,
    var isPublish: Int,
    var survey_date: String,
    var updatedAt: String,
    var isSync: Boolean
)
