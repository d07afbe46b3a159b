/*
 * Holds the text to translate in LiveData and exposes translatedText, which follows the result of
 * TranslationRepo.runTranslation for the latest text and the current language codes.
 */
package com.weltano.keyboard.mvvm.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.weltano.keyboard.mvvm.repository.TranslationRepo

open class BaseViewModel(var app: Application) : AndroidViewModel(app) {
    val textToTranslate = MutableLiveData<String>()
    val translatedText: LiveData<String>
    /**
     * Both codes must be set before text reaches an observed translatedText, because the switchMap
     * lambda reads them and an unset lateinit throws.
     */
    lateinit var inputLangCode: String
    lateinit var outputLangCode: String

    fun setTextToTranslate(text: String) {
        textToTranslate.value = text
    }

    init {
        //When the input text changes, the translation will commence
        translatedText = textToTranslate.switchMap {
            // The codes are read at each new text, so changing them affects only the next
            // translation.
            TranslationRepo.runTranslation(this.app.applicationContext, it, inputLangCode, outputLangCode)
        }
    }
}
