/*
 * A no-argument function that returns false on every call.
 */
package com.tw.alvalix.ui

class SideMenuScreenFallback : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
