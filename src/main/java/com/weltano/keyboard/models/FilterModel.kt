/*
 * Pairs a display name and integer icon with a PhotoFilter; all three fields are read-only.
 */
package com.weltano.keyboard.models

import ja.burhanrashid52.photoeditor.PhotoFilter

class FilterModel(
    val filterName: String,
    val filterIcon: Int,
    val imageFilters: PhotoFilter
)
