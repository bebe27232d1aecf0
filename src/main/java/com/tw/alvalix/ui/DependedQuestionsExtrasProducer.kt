/*
 * Supplies CreationExtras for view model creation: the given producer's result when one is passed,
 * else the activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DependedQuestionsExtrasProducer(private val extrasProducer1 : (() -> CreationExtras)? , val activity : ComponentActivity ) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer1?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
