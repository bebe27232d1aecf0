/*
 * Adds the search menu to the host's menu and claims every selection made in it.
 */
package com.tw.alvalix.ui.booklet

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.MenuProvider

import com.tw.alvalix.R

class TxnScreenMenuProvider : MenuProvider {

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true marks the item as consumed, although no action runs.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.search_menu, menu)
    }
}
