/*
 * Forwards a translation request and its callback to a TranslateRepositories instance, and the
 * result comes back only through that callback.
 */
package com.weltano.keyboard.mvvm.viewmodel

import androidx.lifecycle.ViewModel

import com.weltano.keyboard.translation.TranslateRepositories
import com.weltano.keyboard.translation.translationApi.PostReqParamsLanguage
import com.weltano.keyboard.translation.translationApi.TranslationCallBack

class TranslateViewModel : ViewModel() {

    fun getTranslationData(
        postReqObj: PostReqParamsLanguage, isUseFreeApi: Boolean = true,
        callBack: TranslationCallBack
    ) {
        // A new repository is made for each request, so no state is kept between calls.
        val translateRepositories = TranslateRepositories()
        translateRepositories.onTranslationData(postReqObj, isUseFreeApi, callBack)
    }
}
