/*
 * Keeps at most one interstitial in a process-wide instance and shows it on request.
 * loadInterstitialAd starts a request only when no ad is held and none is loading.
 * showInterstitialAdNew attaches the full-screen callbacks to the held ad and then shows it. If no
 * ad is held, or AppOpen reports its own ad on screen, the close listener runs at once and a load
 * starts. Dismissal clears the held ad, resets the shared on-screen flags, runs the close listener
 * and loads the next ad.
 */
package com.tigrinya.keyboard.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.weltano.keyboard.ads.AppOpen
import com.weltano.keyboard.ads.isInterstitialAdOnScreen

/**
 * One shared interstitial: loaded ahead, shown on request. With no ad loaded the caller's flow
 * goes on at once through its close listener.
 */
class InterstitialAdClass private constructor() {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set before the request goes out and cleared in both load callbacks, so it covers exactly one
     * request in flight.
     */
    private var isLoading = false

    companion object {
        private const val INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        private val instance = InterstitialAdClass()

        fun getInstance(): InterstitialAdClass = instance
    }

    fun loadInterstitialAd(context: Context) {
        // Repeated calls start at most one request, for example from a show that found no ad and
        // then a later dismissal.
        if (interstitialAd != null || isLoading) return
        isLoading = true
        InterstitialAd.load(context, INTERSTITIAL_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    interstitialAd = null
                }
            })
    }

    fun showInterstitialAdNew(
        activity: Activity,
        closeListener: (() -> Unit)?,
        failListener: (() -> Unit)?,
        showListener: (() -> Unit)?
    ) {
        val ad = interstitialAd
        // An app-open ad on screen is treated like a missing ad, so the caller's flow continues
        // without waiting.
        if (ad == null || AppOpen.isShowingAd) {
            closeListener?.invoke()
            loadInterstitialAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isInterstitialAdOnScreen = true
                AppOpen.isInterstitialShown = true
                showListener?.invoke()
            }

            override fun onAdDismissedFullScreenContent() {
                // Cleared before the reload below, otherwise loadInterstitialAd would return early
                // because the spent ad is still held.
                interstitialAd = null
                isInterstitialAdOnScreen = false
                AppOpen.isInterstitialShown = false
                closeListener?.invoke()
                loadInterstitialAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // Unlike dismissal, this path starts no reload; the next show request that finds
                // no ad starts one.
                interstitialAd = null
                failListener?.invoke()
                closeListener?.invoke()
            }
        }
        ad.show(activity)
    }
}
