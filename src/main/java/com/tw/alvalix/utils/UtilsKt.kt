@file:JvmName("UtilsKt")

package com.tw.alvalix.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Does nothing when no view has focus. HIDE_NOT_ALWAYS leaves a keyboard open if the user forced
 * it open.
 */
fun hideKeyboard(activity: Activity) {
    (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).let { inputMethodManager ->
        activity.currentFocus?.let { currentFocusedView ->
            inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

/**
 * The wrapper removes itself after its first delivery. A value already held is delivered once the
 * owner is active. With no delivery it stays registered until the owner is destroyed.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

/**
 * Shows msg in the app's alert (its name as the title, an OK button that closes it).
 */
fun showError(context: Context, msg: String) {
    Constants.showAlertForValidation(context, msg)
}
