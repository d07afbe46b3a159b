/*
 * Shows a fixed palette as colour swatches in a RecyclerView. Each swatch gets a click listener
 * that passes its colour to the callback given at construction.
 */
package com.weltano.keyboard.photoeditor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltano.keyboard.databinding.ColorPickerItemListBinding

/** A row of colour swatches; a tap reports the colour. */
class ColorPickerAdapter(private val onColorPicked: (Int) -> Unit) :
    RecyclerView.Adapter<ColorPickerAdapter.ColorHolder>() {

    /**
     * Fourteen ARGB ints, nine platform constants and five opaque literals, shown in list order;
     * getItemCount follows the list size.
     */
    private val colors = listOf(
        Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
        Color.MAGENTA, Color.GRAY, 0xFFFF9800.toInt(), 0xFF795548.toInt(), 0xFF9C27B0.toInt(),
        0xFFE91E63.toInt(), 0xFF009688.toInt()
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColorHolder(
        ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        val color = colors[position]
        holder.binding.colorPickerView.setBackgroundColor(color)
        // The listener captures the colour bound at this moment, so a recycled holder reports the
        // colour of its current position.
        holder.binding.root.setOnClickListener { onColorPicked(color) }
    }

    override fun getItemCount() = colors.size

    class ColorHolder(val binding: ColorPickerItemListBinding) : RecyclerView.ViewHolder(binding.root)
}
