/*
 * Robolectric tests of the theme screens. A test taps a tile in one of ThemesActivity's pager
 * pages, confirms in the dialog that opens, and advances the main looper past the apply delay. It
 * then checks the stored theme reference, the "adapterid" preference and which tile shows its
 * selector. Most tests call selectKeyboard first, because without a default input method a tile's
 * dialog leads to the setup screen instead. grid, tile and checked force a fixed-size layout so
 * view holders exist to be found. The photo test follows PhotoThemeActivity from the pick result,
 * through the file copy and the cropper's result, to apply.
 */
package com.weltano.keyboard.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.weltano.keyboard.AppTest
import com.weltano.keyboard.R
import com.weltano.keyboard.waitFor
import hindi.chat.keyboard.helper.getMyPreferences
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThemesTest : AppTest() {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each assertion reads Preferences.default() again rather than a value captured
     * earlier.
     */
    private val prefs get() = Preferences.default()

    /**
     * Runs main-looper tasks due within ms of virtual time. The tests pass 3100 after confirming a
     * tile and 2100 after applying a photo, so delayed work has run before they assert.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Stores the FlorisBoard service's flattened component name as the default input method in
     * secure settings. This is what makes the theme dialogs offer getThemes rather than enableBtn.
     */
    private fun selectKeyboard() {
        val component = ComponentName(context, FlorisBoard::class.java).flattenToString()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, component)
    }

    /**
     * setup() drives the activity through create, start and resume, so the pager exists before
     * grid looks for it.
     */
    private fun themes(): ThemesActivity =
        Robolectric.buildActivity(ThemesActivity::class.java, Intent(context, ThemesActivity::class.java)).setup().get()

    /** The grid of the pager's current page, once its tiles are laid out. */
    private fun grid(activity: Activity): RecyclerView {
        lateinit var rv: RecyclerView
        // Polls until the current page is bound and its grid has laid out more than one tile;
        // returning false makes waitFor try again.
        waitFor {
            val pager = activity.findViewById<ViewPager2>(R.id.pager)
            // ViewPager2's first child is the RecyclerView holding its pages, so the holder at
            // currentItem is the visible page.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
            rv = page?.itemView?.findViewById(R.id.themesRV) ?: return@waitFor false
            // Layout is forced on every poll so the grid creates and binds holders for its visible
            // tiles.
            layout(rv).childCount > 1
        }
        return rv
    }

    /**
     * A measure and layout at exactly 1080×1920 from the origin makes the RecyclerView bind
     * holders; findViewHolderForAdapterPosition only finds bound ones. The same view is returned
     * so calls can chain.
     */
    private fun layout(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * Lays out again first, so selector changes made after the last layout show up. The !! fails
     * the test if the position is not bound within the 1920-pixel height.
     */
    private fun tile(rv: RecyclerView, pos: Int): View = layout(rv).findViewHolderForAdapterPosition(pos)!!.itemView

    private fun checked(rv: RecyclerView, pos: Int) = tile(rv, pos).findViewById<View>(R.id.selector).visibility == View.VISIBLE

    /**
     * Tap the tile, confirm with getThemes in the dialog it opened, then idle 3100 ms so the
     * delayed apply has run.
     */
    private fun applyTile(rv: RecyclerView, pos: Int) {
        tile(rv, pos).findViewById<View>(R.id.themeItem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.getThemes).performClick()
        idle(3100)
    }

    @Test
    fun tileWithoutSelectedKeyboardSendsToSetup() {
        val activity = themes()
        tile(grid(activity), 1).findViewById<View>(R.id.themeItem).performClick()
        // With no keyboard selected, the dialog's enableBtn must start EnableKeyboardScreen and
        // mark the intent with fromThemes=true.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.enableBtn).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EnableKeyboardScreen::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("fromThemes", false))
    }

    @Test
    fun appliesWallpaperThenSaysAlreadyApplied() {
        selectKeyboard()
        val rv = grid(themes())
        waitFor { checked(rv, 0) } // 310 is the default applied wallpaper
        applyTile(rv, 1)
        // Tile 1 of the wallpaper page stores theme11 and adapter id 311, one above the default
        // 310 at tile 0.
        assertEquals("assets:ime/theme/theme11.json", prefs.theme.dayThemeRef)
        assertEquals(311L, getMyPreferences(context)!!.getLong("adapterid", 0))
        // The selector must move from tile 0 to tile 1, not appear on both.
        waitFor { checked(rv, 1) && !checked(rv, 0) }
        // Applying the same tile a second time gives a toast instead of applying again.
        applyTile(rv, 1)
        assertEquals("Theme already applied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingBeforeTheApplyDelayEndsStillApplies() {
        selectKeyboard()
        // The controller is kept so the test can drive the lifecycle by hand after the tap.
        val screen = Robolectric.buildActivity(ThemesActivity::class.java, Intent(context, ThemesActivity::class.java)).setup()
        val rv = grid(screen.get())
        tile(rv, 1).findViewById<View>(R.id.themeItem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.getThemes).performClick()
        // The activity is destroyed before the delay runs out. The later assertion shows the
        // pending apply still writes the theme reference after the screen is gone.
        screen.pause().stop().destroy()
        idle(3100)
        assertEquals("assets:ime/theme/theme11.json", prefs.theme.dayThemeRef)
    }

    @Test
    fun appliesGradientAndClearsWallpaperMark() {
        selectKeyboard()
        val activity = themes()
        val wallpapers = grid(activity)
        // Waits for the default wallpaper tile's mark, so the final check that it clears proves
        // something.
        waitFor { checked(wallpapers, 0) }
        // Switches to page 1 without smooth scrolling, so the next grid call finds that page at
        // once.
        activity.findViewById<ViewPager2>(R.id.pager).setCurrentItem(1, false)
        val rv = grid(activity)
        applyTile(rv, 2)
        assertEquals("assets:ime/theme/gradient3.json", prefs.theme.dayThemeRef)
        assertEquals(407L, getMyPreferences(context)!!.getLong("adapterid", 0))
        assertTrue(prefs.myApplicationPrefs.themeSelection)
        // Applying a gradient on page 1 must also clear the selector on the wallpaper page.
        waitFor { checked(rv, 2) && !checked(wallpapers, 0) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageView.setImageURI(file Uri) decodes through ImageDecoder
    fun picksCropsAndAppliesPhotoTheme() {
        val picked = File(context.cacheDir, "pick.png")
        // A 40×30 PNG in the cache directory serves as the picked image.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(PhotoThemeActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.pickerButton).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Returns the file's Uri as the picker's result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        lateinit var crop: Intent
        // The copy and the crop launch happen asynchronously, so each poll advances the looper 100
        // ms. peek leaves the crop request queued while its intent is captured.
        waitFor { idle(100); shadowOf(activity).peekNextStartedActivityForResult()?.also { crop = it.intent } != null }
        // The picked file must be copied, under the same name, into the app's external files
        // directory, and activity.path must point at that copy.
        val copy = File(context.getExternalFilesDir(null), "pick.png")
        assertEquals(copy.path, activity.path)
        assertTrue(copy.exists())

        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        // Reaches into the cropper's own layout: the content root's first child is a LinearLayout
        // bar. The third button of its second row finishes the cropper with a result.
        val bar = (cropper.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as LinearLayout
        ((bar.getChildAt(1) as LinearLayout).getChildAt(2) as Button).performClick()
        // Hands the cropper's result code and intent back to PhotoThemeActivity as the reply to
        // the crop request.
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutApplyCancel).visibility)

        activity.findViewById<View>(R.id.applyButton).performClick()
        // The photo path is stored as soon as apply is tapped. customTheme and the return of the
        // picker layout only show after 2100 ms of looper time.
        assertEquals(copy.path, prefs.myApplicationPrefs.photoTheme)
        idle(2100)
        assertTrue(prefs.myApplicationPrefs.customTheme)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutPicker).visibility)
    }
}
