/*
 * Callback that receives a selected position as an Int.
 */
package com.weltano.keyboard.dictionary

interface change_position {
  fun selected_position(pos:Int)
}
