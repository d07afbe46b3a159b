package hindi.chat.keyboard.ime.stickers.model

import android.graphics.drawable.Drawable

/** One sticker: its index in the category, its drawable and the drawable's resource id. */
data class StickerModel(val id: Int, val image: Drawable?, val resId: Int)
