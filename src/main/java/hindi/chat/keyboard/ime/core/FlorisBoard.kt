package hindi.chat.keyboard.ime.core

import android.inputmethodservice.InputMethodService

/** This app's input method service. */
class FlorisBoard : InputMethodService() {
    companion object {
        private var instance: FlorisBoard? = null

        fun getInstanceOrNull(): FlorisBoard? = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }
}
