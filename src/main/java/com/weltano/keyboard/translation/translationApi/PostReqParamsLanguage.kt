/*
 * Carries one translation request; TranslateRepositories reads only inputText, inputCode and
 * outputCode from it.
 */
package com.weltano.keyboard.translation.translationApi

class PostReqParamsLanguage(
    var notSaveHis: Boolean = false,
    var autoDetect: Boolean = false,
    var type: String,
    var inputText: String,
    var outputCode: String,
    var inputCode: String?,
    var apiKey: String="YOUR_API_KEY"
) {
}
