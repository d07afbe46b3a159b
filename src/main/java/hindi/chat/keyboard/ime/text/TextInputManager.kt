package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.ime.core.FlorisBoard

/** Text editing actions of the keyboard on the current editor. */
class TextInputManager private constructor() {
    companion object {
        private val instance = TextInputManager()

        fun getInstance(): TextInputManager = instance
    }

    /** Backspace: removes the selection, or else the character before the cursor. */
    fun handleDelete() {
        val ic = FlorisBoard.getInstanceOrNull()?.currentInputConnection ?: return
        if (!ic.getSelectedText(0).isNullOrEmpty()) ic.commitText("", 1)
        else ic.deleteSurroundingTextInCodePoints(1, 0)
    }
}
