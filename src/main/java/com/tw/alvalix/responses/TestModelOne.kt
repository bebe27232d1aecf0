/*
 * Minimal id and name model, like TestModel without an icon.
 */
package com.tw.alvalix.responses

data class TestModelOne(
    val id:Int,
    val name:String,

)
