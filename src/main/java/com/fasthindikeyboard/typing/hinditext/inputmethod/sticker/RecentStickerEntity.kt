package com.fasthindikeyboard.typing.hinditext.inputmethod.sticker

/** A recently used sticker, by its drawable resource id. */
data class RecentStickerEntity(val resId: Int)
