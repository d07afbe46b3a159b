/*
 * Checks app-wide state under the real application class: the Koin-provided RemoteViewModel with
 * its remote-config defaults, preference persistence, and the paths of the two ad helpers when no
 * ad is shown. It extends AppTest so Koin and FirebaseApp are torn down after each test.
 */
package com.weltano.keyboard

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.tigrinya.keyboard.ads.InterstitialAdClass
import com.weltano.keyboard.ads.AppOpen
import com.weltano.keyboard.helper.appOpenResult
import com.weltano.keyboard.helper.setAppOpenResult
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreTest : AppTest() {

    @Test
    fun appStartsWithRemoteDefaultsAndStoredPreferences() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Resolved from the Koin graph the application started, so this checks the real module
        // wiring, including the context it passes in.
        val remote = GlobalContext.get().get<RemoteViewModel>()
        assertEquals(context, remote.mContext)
        // The defaults arrive asynchronously, so the config is polled until it parses rather than
        // read once.
        waitFor { remote.getRemoteConfig(context) != null }
        val config = remote.getRemoteConfig(context)!!
        assertTrue(config.nativ_id_splash.value && config.app_open_ad_id.value && config.keyboard_native.value)

        // Written through the shared default instance; a new Preferences over the same context
        // must read the same values back.
        Preferences.default().myApplicationPrefs.isFirstCome = true
        Preferences.default().theme.dayThemeRef = "assets:ime/theme/theme12.json"
        val reread = Preferences(context)
        assertTrue(reread.myApplicationPrefs.isFirstCome)
        assertEquals("assets:ime/theme/theme12.json", reread.theme.dayThemeRef)
    }

    @Test
    fun interstitialWithoutAdRunsTheCloseListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var closed = 0
        var failed = 0
        InterstitialAdClass.getInstance().loadInterstitialAd(activity)
        // A condition that is already true idles the main looper once, letting work posted by the
        // load run first.
        waitFor { true }
        // With no ad loaded, showing must fall through to the close listener exactly once and
        // never call the failure listener.
        InterstitialAdClass.getInstance().showInterstitialAdNew(activity, { closed++ }, { failed++ }, null)
        assertEquals(1, closed)
        assertEquals(0, failed)
    }

    @Test
    fun appOpenResultRunsAtOnceOrAfterTheAd() {
        var runs = 0
        // isShowingAd is a shared static flag; the finally block below restores it so later tests
        // see no ad showing.
        AppOpen.isShowingAd = false
        setAppOpenResult { runs++ }
        assertEquals(1, runs)

        // While an app-open ad shows, the callback is stored in appOpenResult instead of run;
        // invoking it runs the callback once and clears the slot.
        AppOpen.isShowingAd = true
        try {
            setAppOpenResult { runs++ }
            assertEquals(1, runs)
            appOpenResult!!.invoke()
            assertEquals(2, runs)
            assertEquals(null, appOpenResult)
        } finally {
            AppOpen.isShowingAd = false
        }
    }
}
