package com.weltano.keyboard.dictionary.interfaces

import com.weltano.keyboard.dictionary.model.DictionaryMainModel
import retrofit2.Response

/** What ApiCall reports: a successful response, or a failure message. */
interface ApiResultInterface {
    fun onSuccess(response: Response<List<DictionaryMainModel>>)
    fun onFail(message: String?)
}
