/*
 * Shows a tools panel for the keyboard, with buttons to return to the keyboard view, dictate by
 * microphone, delete a character, and switch between an English and a Bangla tab. Speech
 * recognition is built once when the view is constructed. All click handlers are wired when the
 * view attaches to a window. The shared `layoutName` decides which tab is highlighted and which
 * language the recognizer listens in. Recognized text is committed straight into the active
 * editor.
 */
package hindi.chat.keyboard.ime.tools

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView

import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.mic.SpeechRecognition

class ToolsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Set in init; every later use goes through a safe call.
     */
    var speechRecognition: SpeechRecognition? = null
    /**
     * Read once at construction and may be null, but initSpeechRecognition dereferences it and its
     * themeContext with !!, so building this view without a running FlorisBoard throws.
     */
    private val florisBoard = FlorisBoard.getInstanceOrNull()
    var textInputManager: TextInputManager = TextInputManager.getInstance()
    /**
     * The getter calls Preferences.default() on each access, so onResults reads the translation
     * setting current at that moment.
     */
    private val prefs: Preferences
        get() = Preferences.default()

    /**
     * Handed to listenSpeech as the language; on attach only "bangla" highlights the Bangla tab,
     * and every other value, including this default, highlights English.
     */
    var layoutName = "en"

    init {
        initSpeechRecognition()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Switches the tools flipper back to its first child; does nothing if any link in the
        // chain is null.
        findViewById<LinearLayout>(R.id.layoutkeyboardTools).setOnClickListener {
            this.florisBoard?.uiBinding?.text?.toolsViewFlipper?.displayedChild = 0
        }
        // The highlighted tab follows the language already chosen.
        if (layoutName == "bangla") changeIcon(R.color.transparent, R.drawable.roundedbgblue)
        else changeIcon(R.drawable.roundedbgblue, R.color.transparent)
        findViewById<LinearLayout>(R.id.layoutMicIcon).setOnClickListener {

            // If florisBoard is null the comparison is false, so the toast branch runs.
            if (this.florisBoard?.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // Keeps playing until onEndOfSpeech or onError pauses it.
                findViewById<LottieAnimationView>(R.id.micIconTools).playAnimation()
                findViewById<TextView>(R.id.listeningTv).text = "Listening..."
                speechRecognition?.listenSpeech(layoutName) {

                }
            } else {
                Toast.makeText(this.florisBoard, "Please Enable permission from app settings", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        findViewById<LinearLayout>(R.id.layoutbackSpace).setOnClickListener {
            textInputManager.handleDelete()
        }
        findViewById<LinearLayout>(R.id.englishLayout).setOnClickListener {
            changeIcon(R.drawable.roundedbgblue, R.color.transparent)
            layoutName = "english"
        }
        findViewById<LinearLayout>(R.id.banglaLayout).setOnClickListener {
            changeIcon(R.color.transparent, R.drawable.roundedbgblue)
            layoutName = "bangla"
        }
    }

    private fun initSpeechRecognition() {
        // An anonymous subclass, so its callbacks can call this view's findViewById and resources
        // directly.
        speechRecognition = object : SpeechRecognition(florisBoard!!.themeContext!!) {
            override fun onResults(results: Bundle) {
                // The last two language arguments are fixed and do not follow layoutName.
                speechRecognition?.getResultFromBundle(
                    results,
                    prefs.keyboard.translation,
                    "en",
                    "es"
                ) { result ->
                    // Hand the recognized text to the active editor
                    this@ToolsMenuView.florisBoard?.activeEditorInstance?.commitText(result)
                }
            }

            override fun onBeginningOfSpeech() {
            }

            // Both this and onError reset the label, pause the animation and stop listening, so
            // the mic returns to idle whichever way a session ends.
            override fun onEndOfSpeech() {
                findViewById<LottieAnimationView>(R.id.micIconTools).pauseAnimation()
                findViewById<TextView>(R.id.listeningTv).text = resources.getString(R.string.tap_on_mic)
                speechRecognition?.stopListen()
            }

            override fun onError(error: Int) {
                findViewById<TextView>(R.id.listeningTv).text = resources.getString(R.string.tap_on_mic)
                findViewById<LottieAnimationView>(R.id.micIconTools).pauseAnimation()
                speechRecognition?.stopListen()
            }
        }
    }

    /**
     * The first argument becomes the English tab's background and the second the Bangla tab's;
     * callers pass the blue drawable to the selected tab and the transparent color to the other.
     */
    private fun changeIcon(engIcon: Int, banglaIcon: Int) {
        findViewById<LinearLayout>(R.id.englishLayout).background =
            ResourcesCompat.getDrawable(resources, engIcon, null)

        findViewById<LinearLayout>(R.id.banglaLayout).background =
            ResourcesCompat.getDrawable(resources, banglaIcon, null)
    }
}
