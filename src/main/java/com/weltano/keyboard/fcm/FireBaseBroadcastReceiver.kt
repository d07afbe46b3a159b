/*
 * Turns an incoming broadcast into a stored notification. Each broadcast first clears the saved
 * notification flag. Only a non-empty "body" extra sets the flag again and saves the image, title
 * and body strings.
 */
package com.weltano.keyboard.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import hindi.chat.keyboard.ime.core.Preferences

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    private val TAG = FireBaseBroadcastReceiver::class.java.name
    private val prefs get() = Preferences.default()
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "onReceive: $intent")
        // The flag is cleared before any checks, so a broadcast without a usable body leaves it
        // false instead of keeping an earlier notification.
        prefs.myApplicationPrefs.notification = false
        val extras = intent!!.extras

        if (extras != null) {
            if (extras.getString("body") != null){
                val body = extras.getString("body")
                // An empty body counts as no notification: body "" skips the block and the flag
                // stays false.
                if (body!!.length > 0){
                    prefs.myApplicationPrefs.notification = true
                    // A missing extra is stored as the text "null" rather than an empty value.
                    prefs.myApplicationPrefs.notificationImage = extras.getString("image") ?: "null"
                    prefs.myApplicationPrefs.notificationTitle = extras.getString("title") ?: "null"
                    prefs.myApplicationPrefs.notificationBody = extras.getString("body").toString()
                    Log.d(TAG, "notificationImage")
                }
            }
        }
    }
}
