/*
 * Casts the result of a Function0 of unknown type to ViewModelStoreOwner on each call; a null or
 * non-owner result throws at that moment.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class PgQuestionFragLogoutConformationAlertLambda28InlinedViewModelsDefault62(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return (ownerProducer.invoke() as ViewModelStoreOwner)
    }
}
