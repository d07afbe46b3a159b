/*
 * Keeps at most one progress dialog, shared through a companion field. showDialog dismisses any
 * tracked dialog first and then shows a new one, while hideDialog closes it and clears the
 * reference.
 */
package com.weltano.keyboard.utils

import android.content.Context

class ProgressBarUtils {
    companion object {
        private var customProgress: CustomProgress? = null
        fun showDialog(context: Context?, isCancelable: Boolean) {
            hideDialog()
            try {
                if (context != null) {
                    customProgress = CustomProgress(context)
                    // The setup runs only when a dialog was created.
                    customProgress?.let {
                        it.setCanceledOnTouchOutside(true)
                        it.setCancelable(isCancelable)
                        it.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun hideDialog() {
            // Only a dialog that is showing gets dismissed and forgotten.
            if (customProgress != null && customProgress?.isShowing!!) {
                try {
                    customProgress?.dismiss()
                } catch (e: Exception) {
                }
                // This sits after the catch, so a failed dismiss still drops the reference.
                customProgress = null
            }
        }
    }
}
