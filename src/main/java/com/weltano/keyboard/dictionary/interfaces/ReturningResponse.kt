package com.weltano.keyboard.dictionary.interfaces

import com.weltano.keyboard.dictionary.model.DictionaryMainModel

/** The result of a dictionary look-up: the entries of the word, or a failure message. */
interface ReturningResponse {
    fun onSuccess(response: MutableList<DictionaryMainModel>) {}
    fun onFail(message: String)
}
