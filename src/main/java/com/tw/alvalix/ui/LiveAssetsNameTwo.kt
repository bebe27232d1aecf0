/*
 * Function value mapping a BuildingTypeItem to its name as CharSequence.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.BuildingTypeItem

val LiveAssetsNameTwo: (BuildingTypeItem) -> CharSequence = { it.name }
