package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供创建 ViewModel 所用的 [CreationExtras]。
 *
 * @param extrasProducer 可为 null，用于提供 `CreationExtras` 实例。
 * @param activity 提供默认 `CreationExtras` 的 Activity。
 */
public class CreationExtrasProvider27(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * Defaults are used only when no producer was given; a producer's result replaces them
     * entirely, with no merging.
     */
    override fun invoke(): CreationExtras {
        // 优先使用 extrasProducer 的结果，否则使用 Activity 的默认值
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
