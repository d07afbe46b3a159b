package hindi.chat.keyboard.ime.stickers.model

/** One sticker category (pack) and its stickers. */
data class CategoryStickerModel(val id: Int, val name: String, val stickerList: ArrayList<StickerModel>)
