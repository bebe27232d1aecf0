package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * by viewModels() 中 owner 的 lazy 初始化：调用 ownerProducer 取得 owner。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer every time; nothing here keeps the owner it returns.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
