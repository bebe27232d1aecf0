package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 [activity] 的默认 [ViewModelProvider.Factory]。
 *
 * @param activity 提供默认工厂的 [ComponentActivity] 实例
 */
public class DefaultViewModelFactoryProvider1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * @return [activity] 的默认 [ViewModelProvider.Factory] 实例。
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
