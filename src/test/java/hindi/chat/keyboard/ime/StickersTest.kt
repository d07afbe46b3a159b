/*
 * Checks the keyboard's sticker panel, with an EditText that accepts image/png content.
 * keyboardTypingInto gives the keyboard view typing into that field, and the field's
 * receive-content listener records the Uri of each sticker committed. A tap on sticker category 1
 * and then tile 1 must deliver one PNG from the app's provider whose pixels match the drawable.
 * Further taps fill the recent list, newest first.
 */
package hindi.chat.keyboard.ime

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltano.keyboard.AppTest
import com.weltano.keyboard.keyboardTypingInto
import hindi.chat.keyboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StickersTest : AppTest() {
    @Test
    fun tappedStickerIsCommittedAsContentAndListedAsRecent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val received = ArrayList<Uri>()
        val field = EditText(activity)
        // Records the first clip item's Uri; returning null tells ViewCompat the whole payload was
        // consumed.
        ViewCompat.setOnReceiveContentListener(field, arrayOf("image/png")) { _, payload ->
            received.add(payload.clip.getItemAt(0).uri)
            null
        }
        val input = keyboardTypingInto(activity, field)
        // Idles before the tap so the list's holders are bound, and after it so the commit has
        // reached the field.
        fun RecyclerView.tap(position: Int, id: Int = R.id.stickerImageView) {
            shadowOf(Looper.getMainLooper()).idle()
            findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val stickers = input.findViewById<RecyclerView>(R.id.stickersRv)
        val recent = input.findViewById<RecyclerView>(R.id.recentStickersRv)

        input.findViewById<RecyclerView>(R.id.stickerCategoriesRv).tap(1, R.id.stickerLayout) // ph_orange, ph_purple, ph_teal
        stickers.tap(1)
        val sent = received.single()
        assertEquals("com.aospkeyboardtesting.provider", sent.authority)
        // Reads the PNG back through the content resolver and compares pixels with the drawable
        // resource.
        val png = activity.contentResolver.openInputStream(sent)!!.use { BitmapFactory.decodeStream(it) }
        assertTrue(png.sameAs(BitmapFactory.decodeResource(activity.resources, R.drawable.ph_purple)))

        stickers.tap(0)
        // Two different stickers were sent, so the recent list holds two entries.
        assertEquals(2, recent.adapter!!.itemCount)
        recent.tap(0) // newest first: the orange one again
        // lastPathSegment gives each file name: purple from the first tap, orange from the second,
        // and orange again from the recent list.
        assertEquals(listOf("ph_purple.png", "ph_orange.png", "ph_orange.png"), received.map { it.lastPathSegment })
    }
}
