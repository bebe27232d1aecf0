package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 [activity] 的 [ViewModelStore]。
 *
 * @param activity 提供 [ViewModelStore] 的 [ComponentActivity] 实例
 */
public class ViewModelStoreProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Read on every call; fails before the activity is attached to its application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
