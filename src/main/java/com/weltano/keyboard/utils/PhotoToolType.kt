/*
 * Names the five tools a photo editor can select.
 */
package com.weltano.keyboard.utils

enum class PhotoToolType {
    BRUSH, TEXT, ERASER, FILTER, EMOJI
}
