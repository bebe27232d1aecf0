package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class ViewModelStoreProducer47(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        // Reads the activity's store on every call instead of holding it here.
        return activity.viewModelStore
    }
}
