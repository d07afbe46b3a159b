package com.weltano.keyboard.translation.translationApi

import android.util.Log
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The free translate endpoint: GET {baseUrl}translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=..,
 * answered with nested JSON arrays whose first element lists the translated segments.
 */
object FreeApiCall {
    /** The endpoint's base URL; the system property translate.base.url points it elsewhere. */
    var baseUrl: String = System.getProperty("translate.base.url") ?: "https://translate.googleapis.com/"

    /** The translation of [text] into [to] (from [from], or detected when null); null on failure. */
    fun callUrlAndParseResult(text: String, from: String?, to: String): String? {
        return try {
            val url = URL(
                baseUrl + "translate_a/single?client=gtx&dt=t" +
                    "&sl=" + language(from ?: "auto") + "&tl=" + language(to) +
                    "&q=" + URLEncoder.encode(text, "UTF-8")
            )
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val segments = JSONArray(body).getJSONArray(0)
                buildString {
                    for (i in 0 until segments.length()) {
                        append(segments.getJSONArray(i).optString(0))
                    }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.e("FreeApiCall", "translation failed", e)
            null
        }
    }

    /** The language part of a tag such as en-GB, which the endpoint expects. */
    private fun language(code: String) = code.substringBefore('-')
}
