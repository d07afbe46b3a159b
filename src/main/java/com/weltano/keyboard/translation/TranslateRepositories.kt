/*
 * Translates text through FreeApiCall on the IO dispatcher and reports the result to a
 * TranslationCallBack back on Main. onTranslationData reads the input text and both language codes
 * from the request. When isUseFreeApi is false, it returns without calling back.
 */
package com.weltano.keyboard.translation

import android.util.Log
import com.weltano.keyboard.translation.translationApi.FreeApiCall
import com.weltano.keyboard.translation.translationApi.PostReqParamsLanguage
import com.weltano.keyboard.translation.translationApi.TranslationCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslateRepositories {

    fun onTranslationData(
        postReqObj: PostReqParamsLanguage,
        isUseFreeApi: Boolean = true,
        callBack: TranslationCallBack
    ) {
        if (isUseFreeApi) {
            // A new scope is made for each call and kept nowhere, so nothing cancels the work if
            // the caller goes away.
            CoroutineScope(Dispatchers.Main).launch {
                var translatedString: String? = null
                // The network call runs on the IO dispatcher; the callback is delivered on Main.
                withContext(Dispatchers.IO) {
                    translatedString = FreeApiCall.callUrlAndParseResult(
                        postReqObj.inputText,
                        postReqObj.inputCode,
                        postReqObj.outputCode
                    )
                    Log.e("TAG", "onTranslationData: $translatedString")


                }
                // Null and empty results both count as failure, so onResponse only ever gets
                // non-empty text.
                if (translatedString?.isEmpty() == true || translatedString == null) {
                    callBack.onNotSuccessful("failed to translate")
                } else {
                    callBack.onResponse(translatedString!!)

                }
            }
        }
    }
}
