/*
 * Gives the ViewModelStore of the Lazy owner, creating the owner on the first call and reusing it
 * on later calls, as Lazy does.
 */
package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

    class NewMapFragment5SpecialStoreProvider18(
        private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }
    }
