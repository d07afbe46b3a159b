/*
 * Turns a Retrofit callback for dictionary lookups into ApiResultInterface calls. A transport
 * failure passes on the throwable's message, which may be null. An HTTP error passes on a fixed
 * "No Word Found".
 */
package com.weltano.keyboard.dictionary.Api

import com.weltano.keyboard.dictionary.interfaces.ApiResultInterface
import com.weltano.keyboard.dictionary.model.DictionaryMainModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiCall {

    fun response(result: ApiResultInterface): Callback<List<DictionaryMainModel>> {

        return object : Callback<List<DictionaryMainModel>> {
            override fun onFailure(call: Call<List<DictionaryMainModel>>?, t: Throwable) {
                result.onFail(t.message)
            }

            override fun onResponse(call: Call<List<DictionaryMainModel>>?,response: Response<List<DictionaryMainModel>>?) {
                // isSuccessful covers codes 200–299; a 404 for an unknown word goes to onFail.
                if (response!!.isSuccessful) {
                    result.onSuccess(response)
                } else {

                    result.onFail("No Word Found")
                }
            }
        }
    }
}
