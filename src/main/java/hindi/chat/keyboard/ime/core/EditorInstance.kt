package hindi.chat.keyboard.ime.core

import android.inputmethodservice.InputMethodService

/** The editor the keyboard currently types into. */
class EditorInstance(private val ims: InputMethodService) {
    fun commitText(text: String): Boolean = ims.currentInputConnection?.commitText(text, 1) ?: false
}
