/*
 * Walks the start-up screens and their navigation under the real application. It covers splash
 * routing chosen by stored preferences and keyboard extras, and the index tiles, drawer, toolbar
 * menu and back handling. It also covers the keyboard setup steps that follow the system's
 * input-method state, the rate-us dialog, and push messages stored by the broadcast receiver and
 * shown by NotificationActivity. Time passes only through idle, which advances the paused main
 * looper's clock, and each navigation is checked by taking the next started intent.
 */
package com.weltano.keyboard.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.weltano.keyboard.AppTest
import com.weltano.keyboard.R
import com.weltano.keyboard.dialogs.RateUsDialog
import com.weltano.keyboard.fcm.FireBaseBroadcastReceiver
import com.weltano.keyboard.waitFor
import com.willy.ratingbar.RotationRatingBar
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartScreensTest : AppTest() {
    /**
     * These are getters, not stored values, so each use resolves the application and preferences
     * of the current test's app.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = Preferences.default().myApplicationPrefs

    /**
     * Advances the main looper's virtual clock by ms, running every post that falls due in that
     * span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Removes and returns the next intent the activity started, or null if there is none.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Opens the splash and checks that only the progress bar shows at first. After 6.1 seconds the
     * start button must appear; the helper taps it and returns the intent it started.
     */
    private fun splashTap(intent: Intent = Intent(context, SplashScreen::class.java)): Intent {
        val splash = start(SplashScreen::class.java, intent)
        val button = splash.findViewById<View>(R.id.getStartedBtn)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, button.visibility)
        idle(6100)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        return next(splash)
    }

    @Test
    fun splashOpensSetupThenIndexThenPendingNotification() {
        // On a first run, with isFirstCome unset, the splash leads to keyboard setup; once it is
        // set, the splash leads to the index; a pending notification takes precedence over the
        // index.
        assertEquals(EnableKeyboardScreen::class.java.name, splashTap().component!!.className)
        prefs.isFirstCome = true
        assertEquals(IndexActivityMain::class.java.name, splashTap().component!!.className)
        prefs.notification = true
        assertEquals(NotificationActivity::class.java.name, splashTap().component!!.className)
    }

    @Test
    fun splashFromKeyboardOpensThatScreen() {
        // The fromKeyboard extra chooses the screen, and the forwarded intent marks it as opened
        // from the keyboard with fromKb set to true.
        val intent = Intent(context, SplashScreen::class.java).putExtra("fromKeyboard", "fromDictionaryKeyboard")
        val started = splashTap(intent)
        assertEquals(DictionaryActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("fromKb", false))

        // Back from the translator opened from the keyboard closes the task instead of going back.
        val translator = start(ChatTranslator::class.java,
            splashTap(Intent(context, SplashScreen::class.java).putExtra("fromKeyboard", "fromTranslationKeyboard")))
        var wentBack = false
        // An enabled dispatcher callback would normally take the back press; here it must not run
        // while the screen finishes.
        translator.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { wentBack = true }
        })
        translator.onBackPressed()
        assertFalse(wentBack)
        assertTrue(translator.isFinishing)
    }

    @Test
    fun indexTilesDrawerMenuAndBack() {
        val index = start(IndexActivityMain::class.java)
        idle(2100)
        val tiles = mapOf(
            R.id.img_keyboard_setting to EnableKeyboardScreen::class.java,
            R.id.themeCardView to ThemesActivity::class.java,
            R.id.speakTranslateButton to ChatTranslator::class.java,
            R.id.insertPhoto to PhotoThemeActivity::class.java,
            R.id.textTranslateButton to TextTranslationActivity::class.java,
            R.id.dictionary to DictionaryActivity::class.java,
            R.id.textOnPhoto to ImageListActivity::class.java,
        )
        // mapOf keeps declaration order, so the tiles are tapped in the order listed, each after
        // 1.1 seconds of looper time, and each tap must start its own activity.
        for ((id, cls) in tiles) {
            idle(1100)
            index.findViewById<View>(id).performClick()
            assertEquals(cls.name, next(index).component!!.className)
        }
        val nav = index.findViewById<NavigationView>(R.id.nav_view)
        // performIdentifierAction runs the navigation view's item listener the way a tap would.
        nav.menu.performIdentifierAction(R.id.nav_dictionary, 0)
        assertEquals(DictionaryActivity::class.java.name, next(index).component!!.className)
        nav.menu.performIdentifierAction(R.id.nav_share, 0)
        // Share from the drawer wraps its send intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, next(index).action)

        // clickMenuItem sends the toolbar item through the activity's options-item handling.
        shadowOf(index).clickMenuItem(R.id.toolbar_notification)
        assertEquals(NotificationActivity::class.java.name, next(index).component!!.className)
        shadowOf(index).clickMenuItem(R.id.toolbar_rate)
        assertTrue(ShadowDialog.getLatestDialog() is RateUsDialog)

        // The DrawerLayout is the root of the content view.
        val drawer = index.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        drawer.openDrawer(GravityCompat.START, false)
        index.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is RateUsDialog)
        drawer.closeDrawer(GravityCompat.START, false)
        // With the drawer closed, back brings up a dialog with an exit button, and pressing that
        // button finishes the index screen.
        index.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitBtn).performClick()
        assertTrue(index.isFinishing)
    }

    @Test
    fun keyboardSetupStepsFollowTheSystem() {
        val setup = start(EnableKeyboardScreen::class.java)
        val steps = setup.findViewById<TextView>(R.id.stepsTv)
        // Step 1 shows while the keyboard is neither enabled nor selected, and the settings row
        // then opens the system input-method settings.
        assertEquals("Step 1", steps.text.toString())
        setup.findViewById<View>(R.id.settingLayout).performClick()
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", next(setup).action)

        // An InputMethodInfo for this package and FlorisBoard yields the same component that
        // checkIfImeIsEnabled compares against.
        val info = InputMethodInfo(context.packageName, FlorisBoard::class.java.name, "Keyboard", null)
        shadowOf(context.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(info))
        idle(300)
        // Within 300 ms of the keyboard being enabled, the setup screen starts itself again,
        // bringing the user back from the settings.
        assertEquals(EnableKeyboardScreen::class.java.name, next(setup).component!!.className)
        // The step text only updates on the input-method-changed broadcast.
        context.sendBroadcast(Intent("android.intent.action.INPUT_METHOD_CHANGED"))
        idle(10)
        assertEquals("Step 2", steps.text.toString())

        // The component is stored in flattened form, which checkIfImeIsSelected unflattens and
        // compares with FlorisBoard's component.
        val component = ComponentName(context, FlorisBoard::class.java).flattenToString()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, component)
        context.sendBroadcast(Intent("android.intent.action.INPUT_METHOD_CHANGED"))
        idle(1100)
        assertEquals("Step 3", steps.text.toString())
        // At step 3 the same row ends setup: it sets isFirstCome, so later splashes lead to the
        // index, and it opens the index.
        setup.findViewById<View>(R.id.settingLayout).performClick()
        assertTrue(prefs.isFirstCome)
        assertEquals(IndexActivityMain::class.java.name, next(setup).component!!.className)
    }

    @Test
    fun rateUsStepsStarsThenActsOnTheRating() {
        val index = start(IndexActivityMain::class.java)
        val dialog = RateUsDialog(index, false)
        dialog.show()
        val bar = dialog.findViewById<RotationRatingBar>(R.id.ratingBar)
        // The stars animate up to 5 within the first second and drop back to 0 about 300 ms later,
        // leaving the bar unrated.
        idle(1000)
        assertEquals(5f, bar.rating)
        idle(300)
        assertEquals(0f, bar.rating)
        val action = dialog.findViewById<TextView>(R.id.img_rate)
        // Acting on a zero rating only asks for a rating with a toast.
        action.performClick()
        assertEquals("Kindly Rate Our Application", ShadowToast.getTextOfLatestToast())

        dialog.show()
        // Setting the rating updates the message at once. A low rating asks for feedback and its
        // action opens a SENDTO intent, while 5 stars open the store page.
        bar.rating = 2f
        assertEquals(context.getString(R.string.leave_feedback), dialog.findViewById<TextView>(R.id.textMsg).text.toString())
        action.performClick()
        assertEquals(Intent.ACTION_SENDTO, next(index).action)

        dialog.show()
        bar.rating = 5f
        assertEquals(context.getString(R.string.rate_kindly), dialog.findViewById<TextView>(R.id.textMsg).text.toString())
        action.performClick()
        assertEquals("market://details?id=" + context.packageName, next(index).data.toString())
    }

    @Test
    fun pushedMessageIsStoredAndShown() {
        // A real 4x4 PNG that the receiver can reference through the image extra.
        val image = File(context.cacheDir, "pushed.png")
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val receiver = FireBaseBroadcastReceiver()
        // The receiver is called directly with a message-like intent, so the test does not depend
        // on Firebase delivery.
        receiver.onReceive(context, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Weekend sale").putExtra("body", "New themes are here"))
        assertTrue(prefs.notification)
        // Without an image extra, the stored path is the literal string null.
        assertEquals("null", prefs.notificationImage)
        assertEquals(NotificationActivity::class.java.name, splashTap().component!!.className)
        val plain = start(NotificationActivity::class.java)
        assertEquals("Weekend sale", plain.findViewById<TextView>(R.id.notificationTitle).text.toString())
        plain.findViewById<View>(R.id.shareNotification).performClick()
        assertEquals(Intent.ACTION_CHOOSER, next(plain).action)

        // An empty body clears the pending-notification flag.
        receiver.onReceive(context, Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("body", ""))
        assertFalse(prefs.notification)
        receiver.onReceive(context, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Hello").putExtra("body", "New themes").putExtra("image", image.absolutePath))
        assertTrue(prefs.notification)

        val screen = start(NotificationActivity::class.java)
        assertEquals("New themes", screen.findViewById<TextView>(R.id.notificationText).text.toString())
        assertEquals("Hello", screen.findViewById<TextView>(R.id.notificationTitle).text.toString())
        // imagePath is filled in later, so it is awaited before the file and the drawable are
        // checked.
        waitFor { screen.imagePath.isNotEmpty() }
        assertTrue(File(screen.imagePath).exists())
        assertTrue(screen.findViewById<ImageView>(R.id.notification_image).drawable != null)

        screen.findViewById<View>(R.id.copyNotification).performClick()
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        // Copy joins the title and body with no separator.
        assertEquals("HelloNew themes", clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.findViewById<View>(R.id.shareNotification).performClick()
        val chooser = next(screen)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared picture travels as a content URI under the app's provider authority rather
        // than as a file path; the parcelable getter is the deprecated untyped one.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        assertEquals("com.weltano.keyboard.provider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
