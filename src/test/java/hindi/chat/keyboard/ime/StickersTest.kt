package hindi.chat.keyboard.ime

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.RecentStickerEntity
import com.weltano.keyboard.AppTest
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.stickers.ImagesHelper
import hindi.chat.keyboard.ime.stickers.StickerHelper
import hindi.chat.keyboard.ime.stickers.adapter.AllStickerCatAdaptor
import hindi.chat.keyboard.ime.stickers.adapter.RecentStickerAdaptor
import hindi.chat.keyboard.ime.stickers.adapter.StickerInnerAdaptor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickersTest : AppTest() {
    @Test
    fun categoriesAndTappedStickerUri() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val parent = FrameLayout(ctx)
        val categories = StickerHelper.getAllStickerList(ctx)
        assertEquals(11, categories.size)
        assertEquals(R.drawable.ph_red, categories[0].stickerList[0].resId)

        var category = -1
        val packs = AllStickerCatAdaptor(ctx, categories, object : AllStickerCatAdaptor.StickerInterface {
            override fun onStickerClick(position: Int) { category = position }
        })
        val pack = packs.onCreateViewHolder(parent, 0).also { packs.onBindViewHolder(it, 2) }
        pack.itemView.performClick()
        assertEquals(2, category)

        var tapped = 0
        val inner = StickerInnerAdaptor(ctx, categories[category].stickerList)
        inner.setOnStickerClickedListener(object : StickerInnerAdaptor.StickerInterface {
            override fun stickerClicked(id: Int) { tapped = id }
        })
        val sticker = inner.onCreateViewHolder(parent, 0).also { inner.onBindViewHolder(it, 1) }
        sticker.itemView.findViewById<View>(R.id.stickerImageView).performClick()
        assertEquals(categories[2].stickerList[1].resId, tapped)

        var recentTapped = 0
        val recent = RecentStickerAdaptor(ctx, mutableListOf(RecentStickerEntity(tapped)))
        recent.setListener(object : RecentStickerAdaptor.StickerInterface {
            override fun stickerClicked(id: Int) { recentTapped = id }
        })
        val row = recent.onCreateViewHolder(parent, 0).also { recent.onBindViewHolder(it, 0) }
        row.itemView.findViewById<View>(R.id.stickerImageView).performClick()
        assertEquals(tapped, recentTapped)

        val uri = ImagesHelper.getInstance(ctx).getImageUri(recentTapped, "sticker.png")
        assertEquals("content://com.aospkeyboardtesting.provider/files/sticker.png", uri.toString())
        assertTrue(File(ctx.filesDir, "sticker.png").length() > 0)
    }
}
