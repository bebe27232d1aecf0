package com.tw.alvalix.ui

/**
 * The building details screen that the later new-building lists and maps (NewBuildingListFrag3..5,
 * NewMapFragment3..5) open with SELECTED_BUILDING_ID and the marker coordinates: the same screen
 * and extras as the first two (BuildingDetails2).
 */
typealias BuildingDetails33 = BuildingDetails2
