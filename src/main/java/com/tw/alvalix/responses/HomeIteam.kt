/*
 * Parcelable home entry pairing an id and title with an image id.
 */
package com.tw.alvalix.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeIteam(
    val id: Int,
    val title: String,
    val imgid: Int,
):Parcelable{

    /**
     * Quotes the title, unlike the generated data-class form.
     */
    override fun toString(): String {
        return "HomeIteam(id=$id, title='$title', imgid=$imgid)"
    }

}
