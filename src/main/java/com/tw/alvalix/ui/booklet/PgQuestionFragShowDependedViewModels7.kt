/*
 * Each invoke calls ownerProducer afresh and passes its ViewModelStoreOwner through, with nothing
 * stored.
 */
package com.tw.alvalix.ui.booklet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class PgQuestionFragShowDependedViewModels7(private val ownerProducer: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
