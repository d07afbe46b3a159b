/*
 * Callback for a click on an item, with its position and text.
 */
package com.weltano.keyboard.dictionary

interface AttributesInterface {
    fun onAttributeClick(position: Int, item: String)
}
