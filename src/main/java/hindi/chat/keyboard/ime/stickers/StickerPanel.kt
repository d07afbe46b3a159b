package hindi.chat.keyboard.ime.stickers

import android.content.ClipDescription
import android.inputmethodservice.InputMethodService
import android.view.View
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.RecentStickerEntity
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.stickers.adapter.AllStickerCatAdaptor
import hindi.chat.keyboard.ime.stickers.adapter.RecentStickerAdaptor
import hindi.chat.keyboard.ime.stickers.adapter.StickerInnerAdaptor

/**
 * The keyboard's sticker panel (sticker_panel_layout): the categories, the stickers of the chosen
 * one and the stickers sent since the keyboard started, newest first. A tapped sticker is written
 * as a PNG and committed into the current editor as image content.
 */
class StickerPanel(private val ims: InputMethodService, panel: View) :
    AllStickerCatAdaptor.StickerInterface, StickerInnerAdaptor.StickerInterface,
    RecentStickerAdaptor.StickerInterface {

    private val context = panel.context
    private val categories = StickerHelper.getAllStickerList(context)
    private val stickers = panel.findViewById<RecyclerView>(R.id.stickersRv)
    private val recent = ArrayList<RecentStickerEntity>()
    private val recentAdaptor = RecentStickerAdaptor(context, recent).also { it.setListener(this) }

    init {
        panel.findViewById<RecyclerView>(R.id.stickerCategoriesRv).adapter =
            AllStickerCatAdaptor(context, categories, this)
        panel.findViewById<RecyclerView>(R.id.recentStickersRv).adapter = recentAdaptor
        onStickerClick(0)
    }

    override fun onStickerClick(position: Int) {
        stickers.adapter = StickerInnerAdaptor(context, categories[position].stickerList)
            .also { it.setOnStickerClickedListener(this) }
    }

    override fun stickerClicked(id: Int) {
        val name = context.resources.getResourceEntryName(id) + ".png"
        val uri = ImagesHelper.getInstance(context).getImageUri(id, name) ?: return
        val content = InputContentInfoCompat(uri, ClipDescription(name, arrayOf("image/png")), null)
        ims.currentInputConnection?.let {
            InputConnectionCompat.commitContent(it, ims.currentInputEditorInfo, content,
                InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null)
        }
        recent.add(0, RecentStickerEntity(id))
        recentAdaptor.notifyItemInserted(0)
    }
}
