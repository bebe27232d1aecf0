/*
 * Supplies the activity's default ViewModelProvider.Factory, obtained from the activity at each
 * invocation, not stored beforehand.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LogoutAlertViewModelProviderFactory7(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> by ({ activity.defaultViewModelProviderFactory })
