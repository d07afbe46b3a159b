/*
 * Gives activities a shared text-to-speech helper, a preferences accessor and an in-app flexible
 * update flow from Google Play. onCreate builds the update manager and registers the install
 * listener, and onDestroy removes it. A subclass calls checkUpdate with a view, which asks Play
 * for update info and starts the flexible flow when an update is available. When a download
 * completes, the listener or the onResume re-check shows an indefinite snackbar on the remembered
 * view, and its RESTART action completes the install. Both need checkUpdate to have run first,
 * since mainParent stays null until then.
 */
package com.weltano.keyboard.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.weltano.keyboard.R
import com.weltano.keyboard.helper.TextToSpeechManager
import hindi.chat.keyboard.ime.core.Preferences

open class BaseClass : AppCompatActivity() {

    /**
     * Created in onCreate, so subclasses may use it only after calling super.onCreate.
     */
    lateinit var tts: TextToSpeechManager

    /**
     * A getter rather than a stored value, so Preferences.default() is called again on every
     * access.
     */
    protected val prefs: Preferences get() = Preferences.default()
    /**
     * Null until onCreate, and every use goes through ?., so calls made earlier do nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var MY_REQUEST_CODE = 100
    private var mainParent: View? = null
    /**
     * Stores the view first so later download notices have somewhere to show; if called before
     * onCreate the manager is null and no check happens.
     */
    fun checkUpdate(parent: View) {
        mainParent = parent
        val appUpdateInfo = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            //check for a flexible update
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this@BaseClass,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tts = TextToSpeechManager(this)
        appUpdateManager = AppUpdateManagerFactory.create(this).also { it.registerListener(listener) }
    }


    private val listener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("TAG", "An update has been downloaded")
                mainParent?.let { showSnackBarForCompleteUpdate(it) }
            }
        }

    private fun showSnackBarForCompleteUpdate(parent: View) {
        val snackbar = Snackbar.make(parent, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART") {
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, theme))
        snackbar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    /**
     * Re-checks on each resume so that a download finishing while the activity was not in front
     * still gets the restart prompt.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager?.run {
            appUpdateManager?.appUpdateInfo
                ?.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        mainParent?.let { showSnackBarForCompleteUpdate(it) }
                    }
                }
        }

    }
}
