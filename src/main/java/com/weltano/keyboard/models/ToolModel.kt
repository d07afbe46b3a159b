/*
 * Pairs a name and integer icon with a PhotoToolType; all three fields are read-only.
 */
package com.weltano.keyboard.models

import com.weltano.keyboard.utils.PhotoToolType

class ToolModel(
    val toolName: String,
    val toolIcon: Int,
    val toolType: PhotoToolType
)
