package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

// Falls back to the activity's default extras when no producer is given or it yields null.
fun EditMember3SpecialCreationExtras9(extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?, activity: ComponentActivity): androidx.lifecycle.viewmodel.CreationExtras {
    // Extras from the producer replace the defaults entirely; the two are never merged.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
