package hindi.chat.keyboard.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.weltano.keyboard.R

/** The native ad that the last screen loaded, kept for screens that show it again. */
var currentNativeAd: NativeAd? = null
    private set

fun setCurrentNativeAd(nativeAd: NativeAd) {
    currentNativeAd = nativeAd
}

fun getMyPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

@Suppress("DEPRECATION")
fun isInternetAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Loads a native ad into the frame of [frameLayout] (a LayoutNativeAdFrame(Small)Binding) when
 * the remote flag is on; the frame is hidden when the flag is off or no ad comes. [isMedia] asks
 * for the ad's media view, which the small ad layout (custom_ad_small) does not have.
 */
fun Activity.loadNativeAdNew(
    nativeAdCallback: ((NativeAd) -> Unit)? = null,
    remoteConfig: Boolean?,
    frameLayout: ViewBinding,
    nativeId: String,
    isMedia: Boolean = false,
    failedCallback: (() -> Unit)? = null,
) {
    if (remoteConfig != true || !isInternetAvailable(this)) {
        frameLayout.root.visibility = View.GONE
        failedCallback?.invoke()
        return
    }
    loadSimpleNative(this, nativeId, {
        frameLayout.root.visibility = View.GONE
        failedCallback?.invoke()
    }) { nativeAd ->
        frameLayout.root.visibility = View.VISIBLE
        val frame = frameLayout.root.findViewById<FrameLayout>(R.id.native_ad_frame_small)
            ?: frameLayout.root as FrameLayout
        showLoadedAd(this, nativeAd, frame, true)
        nativeAdCallback?.invoke(nativeAd)
    }
}

fun loadSimpleNative(
    context: Context,
    nativeId: String,
    failed: (() -> Unit)? = null,
    loaded: (NativeAd) -> Unit,
) {
    AdLoader.Builder(context, nativeId)
        .forNativeAd { loaded(it) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                failed?.invoke()
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** Shows [nativeAd] in [frame] (or empties it when [show] is false). */
fun showLoadedAd(context: Context, nativeAd: NativeAd, frame: FrameLayout, show: Boolean) {
    frame.removeAllViews()
    if (!show) return
    val adView = LayoutInflater.from(context).inflate(R.layout.custom_ad_small, frame, false) as NativeAdView
    nativeAd.showNativeAd(adView, R.id.ad_call_to_action)
    frame.addView(adView)
}

fun NativeAd.showNativeAd(adView: NativeAdView, callToActionId: Int) {
    val callToAction = adView.findViewById<TextView>(callToActionId)
    callToAction?.text = this.callToAction
    adView.callToActionView = callToAction
    adView.setNativeAd(this)
}

fun Context.shareApp() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    }
    startActivity(Intent.createChooser(intent, "Share via"))
}

fun Context.rateUs() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}

fun Context.sendEmail() {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showToast(this, "No email app found")
    }
}

/** Exchanges the languages chosen in the two spinners. */
fun swapLang(first: Spinner, second: Spinner) {
    val position = first.selectedItemPosition
    first.setSelection(second.selectedItemPosition)
    second.setSelection(position)
}
