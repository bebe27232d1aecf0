package com.tw.alvalix.ui

/**
 * The new-building form that the map screens (NewBuildingMap, NewMapFragment, AddNewFrag) open:
 * NewBuilding2, the form on NewBuildingBinding that goes on to DynamicMemberScreen.
 */
typealias NewBuilding = NewBuilding2
