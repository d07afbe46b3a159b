/*
 * Holds a language's name, code and flag name, all mutable; data-class equality compares all
 * three.
 */
package com.weltano.keyboard.mvvm.model

data class LanguageModel(
    var languageName: String,
    var languageCode: String,
    var flagName: String,
)
