/*
 * Exposes a single translation as LiveData. When the returned object gains an active observer, it
 * creates a Translation helper on the main dispatcher and starts it. It then publishes the
 * translated string as the LiveData value once the completion callback fires.
 */
package com.weltano.keyboard.mvvm.repository

import android.content.Context

import androidx.lifecycle.LiveData

import hindi.chat.keyboard.helper.Translation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TranslationRepo {
    fun runTranslation(
        context: Context,
        text: String,
        leftLangCode: String,
        rightLangCode: String
    ): LiveData<String> {
        return object : LiveData<String>() {

            /**
             * onActive runs each time the observer count goes from zero to one, so becoming active
             * again starts a fresh Translation.
             */
            override fun onActive() {
                super.onActive()
                CoroutineScope(Dispatchers.Main).launch {

                    val translation = Translation(context)
                    // rightLangCode is passed as the second argument and leftLangCode as the
                    // third.
                    translation.runTranslation(text, rightLangCode, leftLangCode)
                    translation.setTranslationComplete(object : Translation.TranslationComplete {
                        override fun translationCompleted(translation: String, language: String) {
                            value = translation
                        }
                    })
                }
            }
        }
    }
}
