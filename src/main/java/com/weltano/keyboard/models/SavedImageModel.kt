package com.weltano.keyboard.models

/** One saved picture: its file name and absolute path. */
data class SavedImageModel(
    val name: String,
    val path: String
)
