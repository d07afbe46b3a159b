/*
 * Receives translation outcomes: translated text on success, a message otherwise.
 */
package com.weltano.keyboard.translation.translationApi

interface TranslationCallBack {
    fun onResponse(translated_data: String?)
    fun onNotSuccessful(msg: String?)
    fun onFailure(msg: String?)
}
