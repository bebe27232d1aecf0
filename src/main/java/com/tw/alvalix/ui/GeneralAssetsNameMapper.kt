/*
 * Function object that returns a BuildingTypeItem's name as a CharSequence.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.BuildingTypeItem

internal object GeneralAssetsNameMapper : (BuildingTypeItem) -> CharSequence {
    override fun invoke(it: BuildingTypeItem) = it.name
}
