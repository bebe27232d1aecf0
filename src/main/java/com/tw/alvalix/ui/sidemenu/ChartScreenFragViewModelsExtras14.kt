/*
 * Supplies CreationExtras for building a ViewModel: the producer's non-null result if given, else
 * the owner's default extras, else CreationExtras.Empty.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ChartScreenFragViewModelsExtras14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
   override fun invoke(): CreationExtras {
        val  extra = extrasProducer?.invoke()
        return extra?:let{
            // The lazy owner is resolved only on this fallback path.
            val owner= ownerDelegate.value
            return   (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:CreationExtras.Empty   }    }
}
