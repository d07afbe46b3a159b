/*
 * Builds hard-coded theme lists for three categories. Each method clears and refills its own list,
 * so repeated calls return the same instance without duplicates. Entries differ by id range, name
 * prefix and which boolean flag is set.
 */
package com.weltano.keyboard.mvvm.repository

import com.weltano.keyboard.mvvm.model.ThemesModel

class ThemeRepository {
    private val ledThemesList: MutableList<ThemesModel> = ArrayList()
    private val wallpaperList: MutableList<ThemesModel> = ArrayList()

    private val gradientList: MutableList<ThemesModel> = ArrayList()

    fun getWallpapers(): List<ThemesModel> {
        wallpaperList.clear()
        // Eleven wallpapers come from i=10..20; for example, i=10 gives id 310, name theme10 and
        // path /theme10.json. LED ids run 101..110 and gradient ids 405..424, so the three ranges
        // never overlap.
        for (i in 10..20) {
            wallpaperList.add(ThemesModel(
                i + 300L, "theme$i", "/theme$i.json", "", 0
                , false, false, true, false, false
            ))
        }
        return wallpaperList
    }

    fun getLedThemes(): List<ThemesModel> {
        ledThemesList.clear()
        for (i in 1..10) {
            ledThemesList.add(ThemesModel(
                i + 100L, "neon$i", "/neon$i.json", "", 0,
                true, false,
                false, false, false)
            )
        }
        return ledThemesList
    }

    fun getGradientThemes(): List<ThemesModel> {
        gradientList.clear()
        for (i in 1..20) {
            gradientList.add(ThemesModel(
                i + 404L, "gradiant$i", "/gradient$i.json",
                "", 0, false,
                true, false, false, false)
            )
        }
        return gradientList
    }

}
