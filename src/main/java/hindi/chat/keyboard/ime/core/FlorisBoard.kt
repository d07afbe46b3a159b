package hindi.chat.keyboard.ime.core

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewFlipper
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.MoreToolsLayoutBinding
import hindi.chat.keyboard.ime.stickers.StickerPanel

/**
 * This app's input method service. Its input view is the tools row inside a view flipper, with
 * the sticker panel beneath it.
 */
class FlorisBoard : InputMethodService() {
    companion object {
        private var instance: FlorisBoard? = null

        fun getInstanceOrNull(): FlorisBoard? = instance
    }

    /** The service with the app's theme, for inflating the keyboard's views. */
    var themeContext: Context? = null
        private set
    var uiBinding: UiBinding? = null
        private set
    val activeEditorInstance = EditorInstance(this)

    override fun onCreate() {
        super.onCreate()
        instance = this
        themeContext = ContextThemeWrapper(this, R.style.AppTheme)
    }

    override fun onCreateInputView(): View {
        val inflater = LayoutInflater.from(themeContext)
        val inputView = LinearLayout(themeContext).apply { orientation = LinearLayout.VERTICAL }
        val flipper = ViewFlipper(themeContext)
        MoreToolsLayoutBinding.inflate(inflater, flipper, true)
        inputView.addView(flipper)
        StickerPanel(this, inflater.inflate(R.layout.sticker_panel_layout, inputView, true))
        uiBinding = UiBinding(TextBinding(flipper))
        return inputView
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    class UiBinding(val text: TextBinding)

    class TextBinding(val toolsViewFlipper: ViewFlipper)
}
