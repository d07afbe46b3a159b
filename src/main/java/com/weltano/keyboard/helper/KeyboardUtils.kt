/*
 * Reports the soft keyboard opening and closing by comparing the visible window frame with the
 * root view height on every global layout pass, and calls the listener only when the state
 * changes.
 */
package com.weltano.keyboard.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View

object KeyboardUtils {
    /** Calls [listener] whenever the soft keyboard of [activity] opens or closes. */
    fun addKeyboardToggleListener(activity: Activity, listener: (Boolean) -> Unit) {
        val root = activity.findViewById<View>(android.R.id.content)
        // Starts as null, so the first layout pass always reports the current state.
        var wasOpen: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val height = root.rootView.height
            // The keyboard counts as open when the area below the visible frame is more than 15%
            // of the root height. For example, with a 2000 px root and a visible bottom of 1200,
            // 800 > 300, so it is open.
            val isOpen = height > 0 && height - visible.bottom > height * 0.15
            if (isOpen != wasOpen) {
                wasOpen = isOpen
                listener(isOpen)
            }
        }
    }
}
