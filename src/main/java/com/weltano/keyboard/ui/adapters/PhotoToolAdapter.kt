/*
 * Shows ToolModel entries as a row of tool buttons, each with a name and a Glide-loaded icon.
 * Tapping one reports that entry's PhotoToolType to the ToolsSelection callback, and the host
 * decides what the tool does.
 */
package com.weltano.keyboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weltano.keyboard.databinding.ToolItemBinding
import com.weltano.keyboard.models.ToolModel
import com.weltano.keyboard.utils.PhotoToolType
import java.util.ArrayList

class PhotoToolAdapter(
    private val arrayList: ArrayList<ToolModel>,
    val toolsSelection: ToolsSelection
) :
    RecyclerView.Adapter<PhotoToolAdapter.ToolHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolHolder {
        return ToolHolder(
            ToolItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ToolHolder, position: Int) {
        // Labelling the outer receiver binding@ keeps the view binding reachable inside the inner
        // with, where this is the ToolModel that supplies toolName, toolIcon and toolType.
        with(holder.binding) binding@{
            with(arrayList[position]) {
                this@binding.tooName.text = toolName
                Glide.with(this@binding.toolIcon.context).load(toolIcon).into(this@binding.toolIcon)

                // The listener sits on the rootItem view in the layout rather than on
                // binding.root.
                this@binding.rootItem.setOnClickListener {
                    toolsSelection.selectedTool(toolType)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    class ToolHolder(val binding: ToolItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the PhotoToolType of the tapped tool.
     */
    interface ToolsSelection {
        fun selectedTool(toolType: PhotoToolType)
    }
}
