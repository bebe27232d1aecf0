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
 * The same single delivery for callers that pass the LiveData first and the observer as a trailing
 * lambda: observeOnce(vm.getBuildingByID(id), this) { building -> ... }.
 */
fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    liveData.observeOnce(lifecycleOwner, Observer { value -> observer(value) })
}

/**
 * Shows msg in the app's alert (its name as the title, an OK button that closes it).
 */
fun showError(context: Context, msg: String) {
    Constants.showAlertForValidation(context, msg)
}
