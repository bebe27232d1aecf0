/*
 * Hands out the activity's ViewModelStore, reading it at each call rather than at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore


public class LogoutViewModelStore23(private val activity: ComponentActivity): Function0<ViewModelStore> {

    override public operator fun invoke(): ViewModelStore = this.activity.viewModelStore

}
