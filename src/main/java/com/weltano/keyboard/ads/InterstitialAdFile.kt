/*
 * Extension helpers let any Activity or Context load or show an interstitial. Each call is
 * forwarded to the InterstitialAdClass singleton, and the optional listeners are passed on
 * unchanged.
 */
package com.weltano.keyboard.ads

import android.app.Activity
import android.content.Context
import com.tigrinya.keyboard.ads.InterstitialAdClass

var isInterstitialAdOnScreen = false

fun Activity.showAdmobInterstitial(
    closeListener: (() -> Unit)? = null,
    failListener: (() -> Unit)? = null,
    showListener: (() -> Unit)? = null
) {
    InterstitialAdClass.getInstance().showInterstitialAdNew(
        this,
        closeListener,
        failListener,
        showListener
    )
}

fun Context.loadAdmobInterstitial() {
    InterstitialAdClass.getInstance().loadInterstitialAd(this)
}
