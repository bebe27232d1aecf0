package com.tw.alvalix.ui

/**
 * The building details screen that the first map, building list and non-GIS list open with
 * SELECTED_BUILDING_ID and the marker coordinates: BuildingDetailsScreen, which reads those extras
 * and which nothing else opens.
 */
typealias BuildingDetails = BuildingDetailsScreen
