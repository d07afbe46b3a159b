package com.weltano.keyboard.helper

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Speaks texts through android.speech.tts.TextToSpeech. A text asked for before the engine is
 * ready is spoken once it is.
 */
class TextToSpeechManager(context: Context) {
    private var ready = false
    private var pending: Pair<String, String?>? = null
    private var textToSpeech: TextToSpeech? = null

    init {
        textToSpeech = TextToSpeech(context.applicationContext) { status ->
            ready = status == TextToSpeech.SUCCESS
            pending?.let { (text, lang) -> if (ready) speak(text, lang) }
            pending = null
        }
    }

    /** [lang] is a language tag such as "en-GB"; null keeps the engine's language. */
    fun speak(text: String, lang: String? = null) {
        val engine = textToSpeech
        if (engine == null || !ready) {
            pending = text to lang
            return
        }
        lang?.let { engine.language = Locale.forLanguageTag(it) }
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts")
    }

    /** Stops speaking; with [release] the engine is shut down for good. */
    fun stopSpeaking(release: Boolean = false) {
        pending = null
        textToSpeech?.stop()
        if (release) {
            textToSpeech?.shutdown()
            textToSpeech = null
        }
    }
}
