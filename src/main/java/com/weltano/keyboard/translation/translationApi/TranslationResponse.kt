/*
 * Holds optional data and error strings, both private with no accessors.
 */
package com.weltano.keyboard.translation.translationApi

class TranslationResponse(private var data: String? = null, private var error: String? = null) {

}
