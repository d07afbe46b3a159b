package com.weltano.keyboard.dictionary.constant

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** The text-to-speech engine the dictionary rows speak with. */
class Constants {
    lateinit var tts: TextToSpeech

    fun ttsInitialization(context: Context) {
        if (!::tts.isInitialized) tts = TextToSpeech(context.applicationContext) {}
    }

    /** Speaks [text] in [lang] (an ISO 639 code such as "en" or "eng"). */
    fun forSpeak(text: String, lang: String, context: Context) {
        ttsInitialization(context)
        tts.language = Locale(lang)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "dictionary")
    }
}
