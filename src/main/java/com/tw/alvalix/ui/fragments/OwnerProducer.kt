package com.tw.alvalix.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Passes the producer through unchanged; nothing is cached between calls.
 */
@Suppress("FunctionName")
private fun OwnerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner = ownerProducer
