/*
 * Builds a Retrofit for Constants.APP_UPDATE_URL with a default Gson converter; every read of
 * instance builds a fresh object.
 */
package com.tw.alvalix.retrofit

import com.tw.alvalix.utils.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object UpdateRetrofitClient {
    val instance: Retrofit
        get() {
            return Retrofit.Builder()
                .baseUrl(Constants.APP_UPDATE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
}
