package hindi.chat.keyboard.ime.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's and the keyboard's settings, kept in SharedPreferences so that a value written by one
 * screen is read by the next one and after a restart.
 */
class Preferences(context: Context) {
    private val shared: SharedPreferences =
        context.getSharedPreferences("keyboard_preferences", Context.MODE_PRIVATE)

    val myApplicationPrefs = MyApplicationPrefs()
    val theme = Theme()
    val keyboard = Keyboard()

    companion object {
        private var defaultInstance: Preferences? = null

        fun initDefault(context: Context): Preferences =
            Preferences(context.applicationContext).also { defaultInstance = it }

        fun default(): Preferences =
            defaultInstance ?: throw IllegalStateException("Preferences used before FlorisAppClass.onCreate")
    }

    private fun bool(key: String, default: Boolean) = shared.getBoolean(key, default)
    private fun setBool(key: String, value: Boolean) = shared.edit().putBoolean(key, value).apply()
    private fun string(key: String) = shared.getString(key, "") ?: ""
    private fun setString(key: String, value: String) = shared.edit().putString(key, value).apply()

    inner class MyApplicationPrefs {
        var appObserverCustom: Boolean
            get() = bool("app_observer_custom", false)
            set(value) = setBool("app_observer_custom", value)
        var notification: Boolean
            get() = bool("notification", false)
            set(value) = setBool("notification", value)
        var notificationTitle: String
            get() = string("notification_title")
            set(value) = setString("notification_title", value)
        var notificationBody: String
            get() = string("notification_body")
            set(value) = setString("notification_body", value)
        var notificationImage: String
            get() = string("notification_image")
            set(value) = setString("notification_image", value)
        var isFirstCome: Boolean
            get() = bool("is_first_come", false)
            set(value) = setBool("is_first_come", value)
        var customTheme: Boolean
            get() = bool("custom_theme", false)
            set(value) = setBool("custom_theme", value)
        var themeSelection: Boolean
            get() = bool("theme_selection", false)
            set(value) = setBool("theme_selection", value)
        var photoTheme: String
            get() = string("photo_theme")
            set(value) = setString("photo_theme", value)
    }

    inner class Theme {
        var dayThemeRef: String
            get() = string("theme_day_theme_ref")
            set(value) = setString("theme_day_theme_ref", value)
    }

    inner class Keyboard {
        var translation: Boolean
            get() = bool("keyboard_translation", false)
            set(value) = setBool("keyboard_translation", value)
    }
}
