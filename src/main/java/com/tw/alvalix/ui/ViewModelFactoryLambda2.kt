/*
 * Wraps the activity's default ViewModelProvider.Factory in a zero-argument function, fetched on
 * each call rather than at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ViewModelFactoryLambda2(
  public val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
