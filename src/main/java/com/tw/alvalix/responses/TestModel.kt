/*
 * Id and name entry with a mutable icon resource id defaulting to 0.
 */
package com.tw.alvalix.responses

data class TestModel(
    val id:Int,
    val name:String,
    var iconRes:Int = 0,
)
