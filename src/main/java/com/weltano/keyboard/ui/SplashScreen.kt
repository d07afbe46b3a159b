/*
 * Splash activity that reads remote config flags to choose which ads to load, saves one flag to
 * shared preferences, and shows a progress bar for six seconds before revealing the start button.
 * Tapping the button runs navigateToMain. It routes by the "fromKeyboard" intent extra, or
 * otherwise by stored app preferences, and shows an interstitial after each launch. The companion
 * flags are shared process-wide state: navigateToMain sets isGoingToMain, and the onPause that
 * follows reads and clears it to decide onSplashScreen.
 */
package com.weltano.keyboard.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.AppOpen
import com.weltano.keyboard.ads.loadAdmobInterstitial
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivitySplashScreenBinding
import com.weltano.keyboard.helper.ApplicationClass
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.remote_config.RemoteViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreen : BaseClass() {

    private val TAG = SplashScreen::class.java.name
    private val binding by lazy { ActivitySplashScreenBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()
    private lateinit var mPref: SharedPreferences
    private var isAppOpen = false

    companion object {
        /**
         * True after the splash is paused without going forward, or after back is pressed; false
         * once the pause came from navigateToMain.
         */
        var onSplashScreen = false
        var isGoingToMain = false
    }

    @SuppressLint("CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val context = this@SplashScreen


        // The interstitial is loaded only when the flag is exactly true, so a null config or a
        // null value skips it.
        if (remoteViewModel.getRemoteConfig(context)?.admob_interstitial_id?.value == true) {
            loadAdmobInterstitial()
        }

        mPref = getSharedPreferences("MyPref", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = mPref.edit()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e("Token", task.result)
                }
            }

        Log.d(
            TAG,
            "initAdsRemoteConfig: inter value=  " + remoteViewModel.getRemoteConfig(context)?.admob_interstitial_id?.value
        )

        Log.d(
            TAG,
            "initAdsRemoteConfig: native splash value=  " + remoteViewModel.getRemoteConfig(
                context
            )?.nativ_id_splash?.value
        )

        Log.d(
            TAG,
            "initAdsRemoteConfig: openAd value=  " + remoteViewModel.getRemoteConfig(context)?.app_open_ad_id?.value
        )
        Log.d(
            TAG,
            "initAdsRemoteConfig: banner value=  " + remoteViewModel.getRemoteConfig(context)?.keyboard_banner_id?.value
        )

        // Logs the value stored before this launch overwrites it, which is true by default when
        // nothing has been saved yet.
        Log.d(TAG, "onCreate: ${mPref.getBoolean("isBannerAd", true)}")
        // Saves the keyboard_native flag under the "isBannerAd" key, storing false whenever the
        // config or the value is missing; apply writes it asynchronously.
        editor.putBoolean("isBannerAd", remoteViewModel.getRemoteConfig(context)?.keyboard_native?.value == true).apply()


        // An app open ad is only constructed when the remote flag is true and
        // remoteViewModel.openAd has no value yet. The cast throws if mContext is not an
        // ApplicationClass.
        if (remoteViewModel.getRemoteConfig(context)?.app_open_ad_id?.value == true && remoteViewModel.openAd==null) {
            isAppOpen = true
            AppOpen(remoteViewModel.mContext as ApplicationClass,isAppOpen)
        }

        // Fills binding.nativeAdCard using the splash native flag and the ad unit string resource.
        loadNativeAdNew(null,remoteViewModel.getRemoteConfig(context)?.nativ_id_splash?.value, binding.nativeAdCard,resources.getString(
            R.string.nativ_id_splash),true,null)

        // Show the progress bar for a fixed delay before enabling the start button; the wait ends
        // with the activity.
        lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            binding.getStartedBtn.visibility = View.GONE
            delay(6000)
            binding.progressBar.visibility = View.GONE
            binding.getStartedBtn.visibility = View.VISIBLE
            binding.getStartedBtn.isEnabled = true

        }
        init()
    }

    private fun init() {
        binding.getStartedBtn.setOnClickListener {
            navigateToMain()
        }
    }

    override fun onPause() {
        super.onPause()
        // A pause that follows navigateToMain clears both flags, so the next pause counts as
        // leaving the splash again. Any other pause marks the app as still on the splash.
        if (isGoingToMain) {
            onSplashScreen = false
            isGoingToMain = false
        } else
            onSplashScreen = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed; the onPause that usually follows also sets it true,
        // because isGoingToMain is false then.
        onSplashScreen = true

    }

    private fun navigateToMain() {
        // Must be set before startActivity so that the resulting onPause sees it.
        isGoingToMain = true
        val fromKb = intent.getStringExtra("fromKeyboard")
        // Each keyboard source opens its screen with fromKb set to true and returns early. A null
        // or unrecognised extra falls through to the preference-based routing.
        when (fromKb) {
            "fromDictionaryKeyboard" -> {
                val dictionaryActivity = Intent(this, DictionaryActivity::class.java)
                dictionaryActivity.putExtra("fromKb", true)
                startActivity(dictionaryActivity)
                showAdmobInterstitial()
                return
            }

            "fromTranslationKeyboard" -> {
                val translator = Intent(this, ChatTranslator::class.java)
                translator.putExtra("fromKb", true)
                startActivity(translator)
                showAdmobInterstitial()
                return
            }

            "fromThemeKeyboard" -> {
                val themeIntent = Intent(this, ThemesActivity::class.java)
                themeIntent.putExtra("fromKb", true)
                startActivity(themeIntent)
                showAdmobInterstitial()
                return
            }

        }

        // The notification preference is checked first. Otherwise EnableKeyboardScreen opens while
        // isFirstCome is false, and IndexActivityMain opens once it is true.
        if (prefs.myApplicationPrefs.notification) {
            val intent = Intent(this, NotificationActivity::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
            showAdmobInterstitial()

        } else {
            if (!prefs.myApplicationPrefs.isFirstCome) {
                val intent = Intent(this, EnableKeyboardScreen::class.java)
                intent.putExtra("fromSplash", true)
                startActivity(intent)
                showAdmobInterstitial()
            } else {
                startActivity(Intent(this, IndexActivityMain::class.java))
                showAdmobInterstitial()
            }
        }
    }

}
