/*
 * Supplies the activity's ViewModelStore at each invoke, so view models obtained through it are
 * scoped to that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

public class NewMember2ViewModelStoreProvider8(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
