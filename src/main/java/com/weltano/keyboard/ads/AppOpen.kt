/*
 * Loads a portrait app-open ad through the Google Mobile Ads SDK and shows it when the whole app
 * returns to the foreground. The class registers itself for activity callbacks, which keep track
 * of the activity in front. It also observes the process lifecycle, whose ON_START event calls
 * showAdIfAvailable. That call either shows the cached ad or asks fetchAd for a new one. After the
 * ad is dismissed or fails to show, the cache is cleared and the next ad is requested. The two
 * companion flags are public, so code outside this class can read and set them.
 */
package com.weltano.keyboard.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.weltano.keyboard.R
import com.weltano.keyboard.helper.ApplicationClass
import com.weltano.keyboard.helper.appOpenResult
import com.weltano.keyboard.ui.SplashScreen

/**
 * When isAppOpen is false, fetchAd returns at once, so no ad is ever cached and showAdIfAvailable
 * always declines.
 */
class AppOpen(
    private val globalClass: ApplicationClass, private var isAppOpen: Boolean
) : Application.ActivityLifecycleCallbacks, LifecycleObserver, LifecycleEventObserver {

    private val log = "AppOpenManager"
    private var myApplication: ApplicationClass? = null
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var adVisible = false

    companion object {
        /**
         * Set only once the SDK reports the ad on screen, and cleared on dismissal; while it is
         * true, no second show starts.
         */
        var isShowingAd = false
        /**
         * Only read here: while it is true, showAdIfAvailable refuses to show an app-open ad.
         */
        var isInterstitialShown = false
    }

    /**
     * Tracking of the current activity starts before the first load, so an ad that arrives later
     * can be shown on the right activity.
     */
    init {
        this.myApplication = globalClass
        myApplication!!.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd()
    }

    fun fetchAd() {
        Log.d(log, "fetchAd " + isAdAvailable())

        // An ad that is already cached is kept rather than replaced by a new request.
        if (!isAppOpen || isAdAvailable()) {
            return
        }

        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // The loaded ad is only cached here; it is shown on the next foreground start.
                appOpenAd = ad
                Log.d(log, "loaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // No retry is scheduled on failure; the next fetchAd call, for example from a
                // refused show, tries again.
                appOpenAd = null
                Log.d(log, "error")
            }
        }

        val request: AdRequest = getAdRequest()
        AppOpenAd.load(
            this.myApplication!!, globalClass.getString(R.string.app_open_ad_id), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    /**
     * Returns true as soon as show is requested, not when the SDK confirms display. Example: when
     * the app starts with SplashScreen in front and an ad is cached, it returns false. The fetchAd
     * call that follows then returns at once because an ad is already cached.
     */
    fun showAdIfAvailable(): Boolean {
        if (!isShowingAd && isAdAvailable() && !isInterstitialShown && currentActivity !is SplashScreen) {
            Log.d(log, "Will show ad.")

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Dismissal clears the cache and both visibility flags, starts the next load,
                    // and then runs the appOpenResult callback if one is set.
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowingAd = false
                        adVisible = false
                        fetchAd()
                        appOpenResult?.invoke()
                    }

                    // An ad that could not be shown is dropped like a dismissed one, and a new one
                    // is loaded.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        adVisible = false
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }

            this.fullScreenContentCallback = fullScreenContentCallback
            adVisible = true

            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            currentActivity?.let { appOpenAd?.show(it) }
            return true
        } else {
            Log.d(log, "Can not show ad.")
            // A refused show still tops up the cache, so a later foreground start has an ad to
            // show.
            fetchAd()
        }
        return false
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    /**
     * Both started and resumed record the activity, so the show always targets the one most
     * recently brought forward.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps the reference when some other activity is destroyed, and drops
        // it only when the activity in front goes away.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * The process-level ON_START fires when the app as a whole comes to the foreground, not on
     * every switch between activities.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START && currentActivity != null) {
            showAdIfAvailable()
        }
    }
}
