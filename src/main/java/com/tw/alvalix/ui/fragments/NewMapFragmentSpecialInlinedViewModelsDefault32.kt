package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * by viewModels() 中 owner 的 lazy 初始化：调用 ownerProducer 取得 owner。
 */
class NewMapFragmentSpecialInlinedViewModelsDefault32(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Runs ownerProducer on every call; nothing here keeps the owner it returns.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
