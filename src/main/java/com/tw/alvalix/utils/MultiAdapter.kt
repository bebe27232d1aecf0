package com.tw.alvalix.utils

import com.tw.alvalix.responses.BuildingTypeItem

/**
 * The check list of the asset and group dialogs: ui.adapters.MultiAdapter over BuildingTypeItem rows.
 */
typealias MultiAdapter = com.tw.alvalix.ui.adapters.MultiAdapter<BuildingTypeItem>
