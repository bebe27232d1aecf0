/*
 * Function object that maps a BuildingTypeItem to its name as a CharSequence.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.BuildingTypeItem

internal object LiveAssetsNameMapper : (BuildingTypeItem) -> CharSequence {
    override fun invoke(it: BuildingTypeItem) = it.name
}
