package com.tw.alvalix.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tw.alvalix.utils.location.LocationModel

/**
 * The app's Application, declared in the manifest. RetrofitService reads its cache folder through
 * getInstance(), so the instance is kept from onCreate on.
 */
class MyApp : Application() {

    /**
     * The LocationModel that the map screens' GPS dialog last started; set by its initialize() and
     * cleared when its activity is destroyed.
     */
    var locationModel: LocationModel? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MyApp

        @JvmStatic
        fun getInstance(): MyApp = instance

        /** True when the active network can reach the internet. */
        @JvmStatic
        fun isInternetConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
