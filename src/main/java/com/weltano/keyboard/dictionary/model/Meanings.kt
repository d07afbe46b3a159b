package com.weltano.keyboard.dictionary.model

import com.google.gson.annotations.SerializedName

/** The definitions of a word for one part of speech. */
class Meanings(
    val partOfSpeech: String? = null,
    @SerializedName("definitions")
    val definationlist: List<Definations>? = null
)

class Definations(
    @SerializedName("definition")
    val defination: String? = null,
    @SerializedName("example")
    val examples: String? = null,
    val synonyms: List<String>? = null
)
