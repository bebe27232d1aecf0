package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeScreenViewModelExtras(
	private val extrasProducer: (() -> CreationExtras)?,
	private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// Activity's default extras are used only when no producer was given.
		return extrasProducer?.invoke()
			?: thisViewModels.defaultViewModelCreationExtras
	}
}
