/*
 * Builds one shared Retrofit client for the dictionary API on the first read of instance, and
 * hands that client out on later reads. It uses double-checked locking so that concurrent first
 * reads build it only once. Setting baseURL clears the cached client, so the next read rebuilds it
 * against the new URL.
 */
package com.weltano.keyboard.dictionary.Api

import com.weltano.keyboard.dictionary.interfaces.ApiInterface
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    // Static Fields
    /** The dictionary API's base URL; the system property dictionary.base.url points it elsewhere. */
    var baseURL = System.getProperty("dictionary.base.url") ?: "https://api.dictionaryapi.dev/api/v2/entries/en/"
        set(value) { field = value; apiInterface = null }

    private var apiInterface: ApiInterface? = null

    val instance: ApiInterface
        get() {
            if (apiInterface == null) {
                synchronized(this) {
                    if (apiInterface == null) {
                        apiInterface = createApiInterface()
                    }
                }
            }
            return apiInterface!!
        }

    private fun createApiInterface(): ApiInterface {
        // Retrofit rejects a base URL whose path does not end in "/", so a value given to baseURL
        // must keep the trailing slash.
        val retrofit: Retrofit =
            Retrofit.Builder()
                .baseUrl(baseURL)


                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .build()
                )
                .build()

        return retrofit.create(ApiInterface::class.java)
    }
}
