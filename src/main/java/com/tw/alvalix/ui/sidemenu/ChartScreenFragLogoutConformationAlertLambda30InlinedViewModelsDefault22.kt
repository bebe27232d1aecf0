/*
 * Delegates every call to the stored producer, running it again each time and returning its owner.
 */
package com.tw.alvalix.ui.sidemenu

import androidx.lifecycle.ViewModelStoreOwner

class ChartScreenFragLogoutConformationAlertLambda30InlinedViewModelsDefault22(
    private val ownerProducer: () -> ViewModelStoreOwner
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer()
}
