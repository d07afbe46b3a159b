package com.weltano.keyboard.dictionary.interfaces

import com.weltano.keyboard.dictionary.model.DictionaryMainModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The dictionary API: GET {base}{word} answers the word's entries. */
interface ApiInterface {
    @GET("{word}")
    fun getMeaning(@Path("word") word: String): Call<List<DictionaryMainModel>>
}
