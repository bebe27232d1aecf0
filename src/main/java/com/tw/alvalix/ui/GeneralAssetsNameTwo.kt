/*
 * Function value that yields a BuildingTypeItem's name as CharSequence.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.BuildingTypeItem

val GeneralAssetsNameTwo: (BuildingTypeItem) -> CharSequence = { it.name }
