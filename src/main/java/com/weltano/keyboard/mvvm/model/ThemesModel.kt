/*
 * Holds one theme entry: id, image string, names, a drawable number and six boolean flags.
 */
package com.weltano.keyboard.mvvm.model

/**
 * Every field has a default, so ThemesModel() is valid; only id and img are read-only.
 */
data class ThemesModel(
        val id: Long = 0,
        val img: String = "",
        var jsonName: String = "",
        var themeDrawableName: String = "",
        var drawableID: Int = 0,
        var isNeon: Boolean = false,
        var isGradient: Boolean = false,
        var isWallpaper: Boolean = false,
        var isThemeChecked: Boolean = false,
        var isAd: Boolean = false
)
