/*
 * Chooses creation extras per call: a null producer and a null result from it both lead to the
 * activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class NewBuilding5LogoutAlertExtras33(private val extrasProducer: (() -> CreationExtras?)?,private val activity: ComponentActivity) : () -> CreationExtras {
	  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity .defaultViewModelCreationExtras 
}
