package hindi.chat.keyboard

import android.app.Application
import hindi.chat.keyboard.ime.core.Preferences

/**
 * The keyboard side's start-up, run first by ApplicationClass: it makes Preferences.default()
 * usable. It relies on neither Firebase nor Koin.
 */
class FlorisAppClass(private val app: Application) {
    fun onCreate() {
        Preferences.initDefault(app)
    }
}
