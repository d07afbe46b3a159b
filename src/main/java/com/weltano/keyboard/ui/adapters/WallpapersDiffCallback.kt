package com.weltano.keyboard.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.weltano.keyboard.mvvm.model.ThemesModel

/** Same theme by id; redrawn when any field (e.g. isThemeChecked) changed. */
class WallpapersDiffCallback : DiffUtil.ItemCallback<ThemesModel>() {
    override fun areItemsTheSame(oldItem: ThemesModel, newItem: ThemesModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ThemesModel, newItem: ThemesModel): Boolean =
        oldItem == newItem
}
