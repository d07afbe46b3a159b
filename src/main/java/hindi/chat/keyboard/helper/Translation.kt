package hindi.chat.keyboard.helper

import android.content.Context
import com.weltano.keyboard.translation.translationApi.FreeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Translates a text in the background. Each runTranslation's result goes to the listener that is
 * set right after that call, on the main thread; "0" stands for a failed translation. One instance
 * may serve several calls in a row.
 */
class Translation(private val context: Context) {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    private class Request(val language: String) {
        var result: String? = null
        var listener: TranslationComplete? = null
    }

    private var latest: Request? = null

    fun runTranslation(text: String, toLang: String, fromLang: String?) {
        val request = Request(toLang)
        latest = request
        CoroutineScope(Dispatchers.Main).launch {
            val translated = withContext(Dispatchers.IO) {
                FreeApiCall.callUrlAndParseResult(text, fromLang, toLang)
            }
            request.result = if (translated.isNullOrEmpty()) "0" else translated
            deliver(request)
        }
    }

    fun setTranslationComplete(listener: TranslationComplete) {
        latest?.let {
            it.listener = listener
            deliver(it)
        }
    }

    private fun deliver(request: Request) {
        val listener = request.listener ?: return
        val result = request.result ?: return
        request.listener = null
        listener.translationCompleted(result, request.language)
    }
}
