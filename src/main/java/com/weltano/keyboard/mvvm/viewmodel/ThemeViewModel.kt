/*
 * Loads wallpaper, LED and gradient theme lists from ThemeRepository once, exposes each through
 * its own LiveData, and republishes a list whenever one theme's checked status is toggled.
 */
package com.weltano.keyboard.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weltano.keyboard.mvvm.model.ThemesModel
import com.weltano.keyboard.mvvm.repository.ThemeRepository

class ThemeViewModel : ViewModel() {

    var themesposition = MutableLiveData<Int>()
    var themesFragmentposition = MutableLiveData<Boolean>()
    /**
     * Each ThemeViewModel gets its own repository, and the three lists below are read from it
     * once, at construction.
     */
    var themeRepository = ThemeRepository()


    val wallpaperThemeList: List<ThemesModel> = themeRepository.getWallpapers()

    val ledThemeList: List<ThemesModel> = themeRepository.getLedThemes()
    val gradientThemeList: List<ThemesModel> = themeRepository.getGradientThemes()

    val ledThemesLiveData: MutableLiveData<List<ThemesModel>> =
        MutableLiveData<List<ThemesModel>>(ledThemeList)

    val wallpaperLiveData: MutableLiveData<List<ThemesModel>> =
        MutableLiveData<List<ThemesModel>>(wallpaperThemeList)
    val gradientThemesLiveData: MutableLiveData<List<ThemesModel>> =
        MutableLiveData<List<ThemesModel>>(gradientThemeList)

    fun themePosition(type: Int) {
        themesposition.value = type

    }

    fun themeFragmentPosition(type: Boolean) {
        themesFragmentposition.value = type

    }

    /**
     * Maps the original wallpaperThemeList, not the LiveData's current value, so only the matching
     * id carries the new status. For example, toggling id 3 on and then id 5 on leaves only id 5
     * checked. An unknown id republishes the list unchanged. postValue lets this run off the main
     * thread, and observers get the value later on the main thread.
     */
    fun toggleThemeStatus(id: Long, themeStatus: Boolean) {
        wallpaperLiveData.postValue(
            wallpaperThemeList.map { model ->
                if (model.id == id) {
                    model.copy(isThemeChecked = themeStatus)
                } else model
            })
    }

    /**
     * Same rebuild rule as toggleThemeStatus, applied to the LED list.
     */
    fun toggleLedStatus(id: Long, themeStatus: Boolean) {
        ledThemesLiveData.postValue(
            ledThemeList.map { model ->
                if (model.id == id) {
                    model.copy(isThemeChecked = themeStatus)
                } else model
            })
    }

    /**
     * Same rebuild rule as toggleThemeStatus, applied to the gradient list.
     */
    fun toggleGradientStatus(id: Long, themeStatus: Boolean) {
        gradientThemesLiveData.postValue(
            gradientThemeList.map { model ->
                if (model.id == id) {
                    model.copy(isThemeChecked = themeStatus)
                } else model
            })
    }
}
