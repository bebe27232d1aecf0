package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

// Falls back to the activity's default extras when no producer is given or it yields null.
fun EditMember3SpecialCreationExtras6(extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?, activity: ComponentActivity): androidx.lifecycle.viewmodel.CreationExtras {
    // The producer runs on each call, and its result is not cached.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
