/*
 * Exercises the photo editor from picking a picture through saving, listing, viewing, sharing and
 * deleting it, with native graphics so that pixels can be checked. openEditor feeds a picked file
 * through ImageListActivity into NewEditorActivity, and addText goes through the text tool's
 * dialog fragment. openSaved opens the saved list and then the viewer for one file. Tests that
 * count saved files empty the Saved folder first.
 */
package com.weltano.keyboard.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.weltano.keyboard.AppTest
import com.weltano.keyboard.R
import com.weltano.keyboard.databinding.ActivityImgListLayoutBinding
import com.weltano.keyboard.databinding.ActivityNewEditorBinding
import com.weltano.keyboard.databinding.ActivitySavedImagesBinding
import com.weltano.keyboard.photoeditor.TextEditorDialogFragment
import com.weltano.keyboard.waitFor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextOnPhotoTest : AppTest() {

    /**
     * This is a getter, so each use resolves the current test's application; it is the folder the
     * editor saves into and SavedImages lists.
     */
    private val savedDir get() = ApplicationProvider.getApplicationContext<android.content.Context>()
        .getExternalFilesDir("Saved")!!

    /**
     * The first child of the content view is the inflated layout root, which the given ViewBinding
     * bind function wraps.
     */
    private fun <T> binding(activity: Activity, bind: (View) -> T): T =
        bind(activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })

    /**
     * Idles before the click so the list has laid out its view holders, and after it so the work
     * the click posts has run.
     */
    private fun RecyclerView.clickItem(position: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the editor the way ImageListActivity does, on a picked 60x40 red picture. */
    private fun openEditor(): Pair<NewEditorActivity, ActivityNewEditorBinding> {
        // A 60x40 pure red picture: its red channel minus green is 255, far above the threshold
        // red() uses.
        val picked = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "picked.png")
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, picked.outputStream())
        val list = Robolectric.buildActivity(ImageListActivity::class.java).setup().get()
        binding(list, ActivityImgListLayoutBinding::bind).selectImg.performClick()
        // The picker is started for a result; feeding back the file URI makes the list activity
        // open the editor.
        val pick = shadowOf(list).nextStartedActivityForResult
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val open = shadowOf(list).nextStartedActivity
        assertEquals(NewEditorActivity::class.java.name, open.component!!.className)
        val editor = Robolectric.buildActivity(NewEditorActivity::class.java, open).setup().get()
        val b = binding(editor, ActivityNewEditorBinding::bind)
        // The picture loads after setup, so the editor is returned only once its source image is
        // shown.
        waitFor { b.photoView.source.drawable != null }
        return editor to b
    }

    private fun addText(editor: NewEditorActivity, b: ActivityNewEditorBinding, text: String) {
        b.rTools.clickItem(1)
        val dialog = editor.supportFragmentManager.fragments.filterIsInstance<TextEditorDialogFragment>().last()
        dialog.requireView().findViewById<EditText>(R.id.add_text_edit_text).setText(text)
        // Done adds the typed text to the picture as a TextView child of PhotoEditorView, which
        // texts reads back.
        dialog.requireView().findViewById<View>(R.id.add_text_done_tv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Only TextView children are listed, in child order, so the added texts appear in order of
     * addition and the image layers are skipped.
     */
    private fun texts(view: PhotoEditorView) = view.children.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    @Test
    fun editSaveListAndView() {
        // The folder is emptied first so the saved list shows exactly the one file this test
        // writes.
        savedDir.deleteRecursively()
        val (editor, b) = openEditor()
        b.rTools.clickItem(0) // brush
        // Child 1 of PhotoEditorView takes the brush strokes; a drag from x 10 to x 80 at y 50
        // draws one stroke.
        val drawing = b.photoView.getChildAt(1)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 80f)) {
            drawing.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 50f, 0))
        }
        addText(editor, b, "Hello")
        assertEquals(listOf("Hello"), texts(b.photoView))
        b.rTools.clickItem(3) // filter
        assertEquals(View.VISIBLE, b.rFilters.visibility)
        // Filter 2 is black and white; back then hides the filter row and shows the tools again.
        b.rFilters.clickItem(2) // black & white
        editor.onBackPressed()
        assertEquals(View.VISIBLE, b.rTools.visibility)

        b.imgSave.performClick()
        // Saving finishes the editor, so its finishing state marks the write as done.
        waitFor { editor.isFinishing }
        val saved = File(savedDir, "Spanish_keyboard_image.jpeg")
        val pixel = saved.readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(1, 1)
        // A grey pixel has red and green within 8 of each other, whereas the pure red source
        // differs by 255.
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 8) // the red picture lost its colour
        assertEquals(SavedImages::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)

        assertFalse(red(openSaved(saved).first)) // the list and the viewer cache the grey picture

        // Back's Save writes the unfiltered (red) picture under the same name: both show it anew.
        val (again, _) = openEditor()
        // Back opens an AlertDialog whose positive button saves before the editor finishes.
        again.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { again.isFinishing }
        val (thumbnail, viewer) = openSaved(saved)
        assertTrue(red(thumbnail))
        assertTrue(red(viewer.findViewById<ImageView>(R.id.img_viewer).drawable))

        // Zoomed in, the picture stays below the toolbar, whose title ends before its icons.
        viewer.findViewById<View>(R.id.img_viewer).apply { scaleX = 3f; scaleY = 3f }
        // A touch dispatched through the decor view, unlike performClick, goes through hit
        // testing, so it reaches share only if the scaled image does not cover it.
        val share = viewer.findViewById<View>(R.id.share_img)
        assertTrue(viewer.findViewById<View>(R.id.txtViewTitle).right <= share.left)
        val at = IntArray(2).also { share.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            viewer.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + 10f, at[1] + 10f, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(viewer).nextStartedActivity?.action)
        viewer.findViewById<View>(R.id.del_img).performClick()
        assertFalse(saved.exists())
        assertTrue(viewer.isFinishing)
    }

    /**
     * Pure red gives 255 - 0 = 255, which passes the test of more than 100; grey gives about 0,
     * which fails it.
     */
    private fun red(picture: Drawable) = (picture as BitmapDrawable).bitmap.getPixel(1, 1)
        .let { Color.red(it) - Color.green(it) > 100 }

    /** Lists the saved pictures, opens [saved] in the viewer; gives the loaded thumbnail and viewer. */
    private fun openSaved(saved: File): Pair<Drawable, ImageViewerScreen> {
        val list = Robolectric.buildActivity(SavedImages::class.java).setup().get()
        val lb = binding(list, ActivitySavedImagesBinding::bind)
        // Exactly one item, the file just saved, because the callers empty the folder first.
        waitFor { lb.savedRecycle.adapter?.itemCount == 1 }
        lb.savedRecycle.clickItem(0)
        val thumbnail = lb.savedRecycle.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.saved_img)
        waitFor { thumbnail.drawable != null }
        val view = shadowOf(list).nextStartedActivity
        // The list passes the picture's absolute path in the img extra, and the viewer titles
        // itself with the file name.
        assertEquals(saved.absolutePath, view.getStringExtra("img"))
        val viewer = Robolectric.buildActivity(ImageViewerScreen::class.java, view).setup().get()
        assertEquals(saved.name, viewer.findViewById<TextView>(R.id.txtViewTitle).text.toString())
        waitFor { viewer.findViewById<ImageView>(R.id.img_viewer).drawable != null }
        return thumbnail.drawable to viewer
    }

    @Test
    fun undoRemovesLastAdditionAndRedoBringsItBack() {
        val (editor, b) = openEditor()
        addText(editor, b, "one")
        addText(editor, b, "two")
        // Undo removes only the latest text, two, and redo brings it back after one.
        b.vUndo.performClick()
        assertEquals(listOf("one"), texts(b.photoView))
        b.vRedo.performClick()
        assertEquals(listOf("one", "two"), texts(b.photoView))
    }

    @Test
    fun emptySavedFolderShowsEmptyState() {
        savedDir.deleteRecursively()
        val list = Robolectric.buildActivity(SavedImages::class.java).setup().get()
        val lb = binding(list, ActivitySavedImagesBinding::bind)
        // With no saved pictures, the empty-state view shows and the list is hidden.
        waitFor { lb.noItems.visibility == View.VISIBLE }
        assertEquals(View.GONE, lb.savedRecycle.visibility)
    }
}
