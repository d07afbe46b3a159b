/*
 * Checks how TranslateRepositories reports a translation through TranslationCallBack against a
 * local translation server. outcome turns whichever callback fires into a string, and it polls the
 * main looper until one has fired.
 */
package com.weltano.keyboard.translation

import com.weltano.keyboard.translation.translationApi.FreeApiCall
import com.weltano.keyboard.translation.translationApi.PostReqParamsLanguage
import com.weltano.keyboard.translation.translationApi.TranslationCallBack
import com.weltano.keyboard.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import translate.TranslateServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateRepositoriesTest {

    private fun outcome(text: String): String {
        var result: String? = null
        TranslateRepositories().onTranslationData(
            PostReqParamsLanguage(type = "auto", inputText = text, outputCode = "es", inputCode = "en"),
            callBack = object : TranslationCallBack {
                override fun onResponse(translated_data: String?) { result = "ok $translated_data" }
                override fun onNotSuccessful(msg: String?) { result = "not successful" }
                override fun onFailure(msg: String?) { result = "failure" }
            })
        waitFor { result != null }
        return result!!
    }

    @Test
    fun emptyOrFailedTranslationIsNotSuccessful() {
        val server = TranslateServer.start(0)
        FreeApiCall.baseUrl = "http://127.0.0.1:${server.address.port}/"
        try {
            // Empty input against a running server must reach onNotSuccessful, not onResponse.
            assertEquals("not successful", outcome(""))
        } finally {
            server.stop(0)
        }
        // After stop, baseUrl still points at the closed port; the test expects this to be
        // reported through onNotSuccessful as well, not through onFailure.
        assertEquals("not successful", outcome("water"))
    }
}
