package hindi.chat.keyboard.mic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import hindi.chat.keyboard.helper.Translation

/**
 * Listens through the system's SpeechRecognizer; subclasses get its callbacks (onResults,
 * onEndOfSpeech, onError, ...) and turn a result bundle into text with getResultFromBundle.
 */
abstract class SpeechRecognition(private val context: Context) : RecognitionListener {
    private var recognizer: SpeechRecognizer? = null

    /** Starts listening in "bangla" or else English; [started] runs once listening has begun. */
    fun listenSpeech(lang: String, started: () -> Unit) {
        val speech = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
            recognizer = it
        }
        speech.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, if (lang == "bangla") "bn-BD" else "en-US")
        )
        started()
    }

    /**
     * Passes the best recognized phrase to [result], translated from [from] to [to] first when
     * [translate] is set (the phrase itself if the translation fails).
     */
    fun getResultFromBundle(bundle: Bundle, translate: Boolean, from: String, to: String, result: (String) -> Unit) {
        val text = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: return
        if (!translate) {
            result(text)
            return
        }
        val translation = Translation(context)
        translation.runTranslation(text, to, from)
        translation.setTranslationComplete(object : Translation.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                result(if (translation == "0") text else translation)
            }
        })
    }

    /** Stops recording; the result of what was heard still arrives in onResults. */
    fun stopListen() {
        recognizer?.stopListening()
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}
