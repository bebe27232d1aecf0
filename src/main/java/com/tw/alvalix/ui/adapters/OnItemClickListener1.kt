/*
 * Callback for a tapped list item, giving its position and view.
 */
package com.tw.alvalix.ui.adapters

import android.view.View

interface OnItemClickListener1{
    fun onItemClicked(position :Int, view : View)
}
