package com.tw.alvalix.ui

/**
 * Holds the selection the passbook question page (booklet/PgQuestionFrag) reads: the page title,
 * the building and member ids, the sector (passbook) id and the survey target. All are strings; the
 * ids must be whole numbers when read.
 */
class BuildingDetails3 {
    companion object {
        var TITLE = ""
        var BUILDING_ID = ""
        var MEMBER_ID = ""
        var SELECTED_SECTOR_ID = ""
        var SELECTED_SURVEY_TARGET = ""
    }
}
