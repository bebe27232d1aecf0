package com.tw.alvalix.utils

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

/**
 * A context whose resources are resolved in a fixed language. Screens wrap their base context with
 * it in attachBaseContext, before any resource is read.
 */
class MyContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * Returns a wrapper over a copy of context's configuration set to language; the default
         * locale of the process is switched to it too.
         */
        @JvmStatic
        fun wrap(context: Context, language: String): ContextWrapper {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return MyContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
