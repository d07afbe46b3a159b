package hindi.chat.keyboard.util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import hindi.chat.keyboard.ime.core.FlorisBoard

private fun imeComponent(context: Context) = ComponentName(context, FlorisBoard::class.java)

/** Whether this app's input method (FlorisBoard) is enabled in the system settings. */
fun checkIfImeIsEnabled(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val component = imeComponent(context)
    return imm.enabledInputMethodList.any { it.component == component }
}

/** Whether this app's input method is the current default one. */
fun checkIfImeIsSelected(context: Context): Boolean {
    val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    return current != null && ComponentName.unflattenFromString(current) == imeComponent(context)
}
