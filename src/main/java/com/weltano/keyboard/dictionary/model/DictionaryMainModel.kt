package com.weltano.keyboard.dictionary.model

/** One entry of the dictionary API's answer. */
class DictionaryMainModel(
    val meanings: List<Meanings>? = null
)
