package com.tw.alvalix

import androidx.lifecycle.ViewModelProvider

/**
 * What the Robolectric host keeps from one test to the next and a device never sees: the lifecycle
 * library caches, in a static, the first Application its AndroidViewModelFactory is given, so from the
 * second test on the screens' view models would open the first test's database. Each test forgets it.
 */
object TestHost {
    fun forgetViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}
