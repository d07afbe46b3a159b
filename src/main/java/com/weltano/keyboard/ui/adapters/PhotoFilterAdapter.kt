/*
 * Shows FilterModel entries as tiles, each with its name and a Glide-loaded icon. Tapping a tile
 * passes that entry's PhotoFilter to the SelectFilters callback. The adapter reads the list it was
 * given and never changes it.
 */
package com.weltano.keyboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltano.keyboard.databinding.FilterItemsBinding
import com.weltano.keyboard.models.FilterModel
import ja.burhanrashid52.photoeditor.PhotoFilter
import java.util.ArrayList

class PhotoFilterAdapter(
    private val arrayList: ArrayList<FilterModel>,
    val selectFilters: SelectFilters
) :
    RecyclerView.Adapter<PhotoFilterAdapter.FilterHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        return FilterHolder(
            FilterItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        // The binding@ label lets the inner with block, whose receiver is the FilterModel, still
        // reach the view binding through this@binding, since filterName, filterIcon and
        // imageFilters come from the model.
        with(holder.binding) binding@{
            with(arrayList[position]) {
                this@binding.filterTxt.text = filterName
                Glide.with(this@binding.filterImg.context).load(filterIcon).into(this@binding.filterImg)

                // The click listener sits on the tile's root view, so a tap anywhere on the tile
                // selects the filter.
                this@binding.root.setOnClickListener {
                    selectFilters.selectedFilters(imageFilters)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    class FilterHolder(val binding: FilterItemsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the PhotoFilter of the tapped tile.
     */
    interface SelectFilters {
        fun selectedFilters(imageFilters: PhotoFilter)
    }
}
