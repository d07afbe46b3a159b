package com.weltano.keyboard.dictionary.classes

import android.os.Handler
import android.os.Looper
import com.weltano.keyboard.dictionary.Api.Api
import com.weltano.keyboard.dictionary.Api.ApiCall
import com.weltano.keyboard.dictionary.interfaces.ApiResultInterface
import com.weltano.keyboard.dictionary.interfaces.ReturningResponse
import com.weltano.keyboard.dictionary.model.DictionaryMainModel
import retrofit2.Response

/**
 * Looks a word up through Api. The answer is handed over on the main thread (Retrofit calls back
 * there only where it detects Android's runtime).
 */
object Dictionary {
    fun response(word: String, returningResponse: ReturningResponse) {
        val main = Handler(Looper.getMainLooper())
        Api.instance.getMeaning(word).enqueue(ApiCall.response(object : ApiResultInterface {
            override fun onSuccess(response: Response<List<DictionaryMainModel>>) {
                val body = response.body()
                main.post {
                    if (body.isNullOrEmpty()) returningResponse.onFail("No Word Found")
                    else returningResponse.onSuccess(body.toMutableList())
                }
            }

            override fun onFail(message: String?) {
                main.post { returningResponse.onFail(message ?: "No Word Found") }
            }
        }))
    }
}
