package com.tw.alvalix.responses

/**
 * Fields are var and feed equals/hashCode, so mutating an item inside a HashSet breaks lookup.
 */
data class BuildingTypeItem(
    var id: Int,
    var name: String,
    var isChecked: Boolean) {

    /**
     * The amount that goes with a "Lend" or "Borrowed" item. Not part of equals/hashCode.
     */
    var value: String = ""
}
