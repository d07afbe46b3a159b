/*
 * Keeps at most one loading dialog, shared app-wide through a companion field. showDialog closes
 * any tracked dialog before it builds and shows a new one, and hideDialog dismisses that dialog
 * and drops the reference.
 */
package com.weltano.keyboard.utils

import android.content.Context

class LoadingUtils {
    companion object {
        private var customLoader: CustomLoader? = null
        fun showDialog(context: Context?, isCancelable: Boolean) {
            // The earlier dialog is dismissed before its reference is overwritten.
            hideDialog()
            try {
                if (context != null) {
                    customLoader = CustomLoader(context)
                    if (customLoader != null) {
                        customLoader!!.setCanceledOnTouchOutside(true)
                        // This runs after the touch-outside setting, so passing false still blocks
                        // every way of cancelling.
                        customLoader!!.setCancelable(isCancelable)
                        customLoader!!.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun hideDialog() {
            // A tracked dialog that is not showing keeps its reference until the next show.
            if (customLoader != null && customLoader?.isShowing!!) {
                try {
                    customLoader?.dismiss()
                } catch (ignored: Exception) {
                } finally {
                    // The reference is cleared even if dismiss throws.
                    customLoader = null
                }
            }
        }
    }
}
