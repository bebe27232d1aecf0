/*
 * Hands out the activity's ViewModelStore through a zero-argument function, read when invoked
 * rather than when built.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreLambda(
  public val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
