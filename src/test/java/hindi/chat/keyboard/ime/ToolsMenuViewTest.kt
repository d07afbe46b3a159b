/*
 * Tests the keyboard's tools row typing into an EditText. For the mic, speak grants RECORD_AUDIO,
 * taps the mic and hands a phrase to the latest shadow SpeechRecognizer, and the recognized text
 * must be committed to the field. Other tests cover backspace, the language highlight and the
 * toast shown when permission is absent. The translation test turns on the keyboard's translation
 * preference and starts its own TranslateServer, so the committed text is the server's
 * translation.
 */
package hindi.chat.keyboard.ime

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.weltano.keyboard.AppTest
import com.weltano.keyboard.keyboardTypingInto
import com.weltano.keyboard.translation.translationApi.FreeApiCall
import com.weltano.keyboard.waitFor
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import translate.TranslateServer

@RunWith(RobolectricTestRunner::class)
class ToolsMenuViewTest : AppTest() {
    /**
     * Both are lazy, so each test builds its Activity at the first use of field or activity.
     */
    private val field by lazy { EditText(activity) }
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** The keyboard's tools row, typing into [field]. */
    private fun tools(): View = keyboardTypingInto(activity, field)

    /** Taps the mic (with the permission granted) and hears [phrase]. */
    private fun speak(phrase: String): View {
        // Granted before the tap; micWithoutPermissionSaysSo skips this step.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.RECORD_AUDIO)
        val tools = tools()
        tools.findViewById<View>(R.id.layoutMicIcon).performClick()
        // Idles so the recognizer is created and listening before results are sent to it.
        shadowOf(Looper.getMainLooper()).idle()
        val heard = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
        }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
        shadowOf(Looper.getMainLooper()).idle()
        return tools
    }

    @Test
    fun micCommitsRecognizedPhraseAndBackspaceDeletes() {
        val tools = speak("hello world")
        assertEquals("hello world", field.text.toString())

        tools.findViewById<View>(R.id.layoutbackSpace).performClick()
        // Backspace removes one character: the 11 characters of "hello world" become 10.
        assertEquals("hello worl", field.text.toString())
    }

    @Test
    fun languageChoiceHighlightsTheChosenOne() {
        val tools = tools()
        tools.findViewById<View>(R.id.banglaLayout).performClick()
        // After choosing Bangla, English has a plain ColorDrawable background and Bangla does not.
        assertTrue(tools.findViewById<View>(R.id.englishLayout).background is ColorDrawable)
        assertFalse(tools.findViewById<View>(R.id.banglaLayout).background is ColorDrawable)
    }

    @Test
    fun micWithoutPermissionSaysSo() {
        tools().findViewById<View>(R.id.layoutMicIcon).performClick()
        assertEquals("Please Enable permission from app settings", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun translationSettingCommitsTheTranslation() {
        // Only this test needs the server. The finally block stops it even when an assertion
        // fails.
        val server = TranslateServer.start(0)
        try {
            FreeApiCall.baseUrl = "http://127.0.0.1:${server.address.port}/"
            Preferences.default().keyboard.translation = true
            speak("hello world")
            // Translation is asynchronous, so the test waits for the field to be filled before
            // comparing.
            waitFor { field.text.isNotEmpty() }
            assertEquals("hola mundo", field.text.toString())
        } finally {
            server.stop(0)
        }
    }
}
