package com.tw.alvalix.utils

/**
 * The state of one server call as a view model hands it to a screen: Loading while it runs, then
 * Success with the parsed body or Error with the message to show.
 */
sealed class NetworkResults<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : NetworkResults<T>(data)
    class Error<T>(message: String?, data: T? = null) : NetworkResults<T>(data, message)
    class Loading<T> : NetworkResults<T>()
}
