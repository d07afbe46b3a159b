/*
 * Sets up the app process: it runs FlorisAppClass's own onCreate, initializes Firebase, starts
 * Koin with the modules from AppModule, and then constructs an AppObserver. When the process
 * terminates, it stores true in the appObserverCustom preference and logs the stored value.
 */
package com.weltano.keyboard.helper

import android.app.Application
import android.util.Log
import com.google.firebase.FirebaseApp
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.ime.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ApplicationClass : Application() {
    private fun getPrefs(): Preferences {
        return Preferences.default()
    }

    override fun onCreate() {
        super.onCreate()
        val florisApp = FlorisAppClass(this)
        florisApp.onCreate()
        // Initialize FirebaseApp
        FirebaseApp.initializeApp(this)
        // Koin can only be started once per process, so this block belongs in Application.onCreate
        // and nowhere else.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(applicationContext)
            // Use modules from AppModule
            modules(AppModule.getModule)
        }

        AppObserver()
    }

    override fun onTerminate() {
        getPrefs().myApplicationPrefs.appObserverCustom = true
        Log.d("**data", "" + getPrefs().myApplicationPrefs.appObserverCustom)
        super.onTerminate()
    }
}
