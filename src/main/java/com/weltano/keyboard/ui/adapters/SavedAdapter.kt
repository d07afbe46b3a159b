package com.weltano.keyboard.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.weltano.keyboard.databinding.SavedItemsBinding
import com.weltano.keyboard.models.SavedImageModel
import java.io.File

/** Saved pictures as thumbnails; a tap reports the picture through ImageClickListener. */
class SavedAdapter(val imageClickListener: ImageClickListener) :
    RecyclerView.Adapter<SavedAdapter.SavedHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<SavedImageModel>() {
        override fun areItemsTheSame(oldItem: SavedImageModel, newItem: SavedImageModel) =
            oldItem.path == newItem.path

        override fun areContentsTheSame(oldItem: SavedImageModel, newItem: SavedImageModel) =
            oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SavedHolder(
        SavedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SavedHolder, position: Int) {
        val item = differ.currentList[position]
        // The signature changes when the file is written again under the same name.
        val file = File(item.path)
        Glide.with(holder.binding.savedImg.context).load(file)
            .signature(ObjectKey(file.lastModified())).into(holder.binding.savedImg)
        holder.binding.root.setOnClickListener {
            imageClickListener.selectedImage(item, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = differ.currentList.size

    class SavedHolder(val binding: SavedItemsBinding) : RecyclerView.ViewHolder(binding.root)

    interface ImageClickListener {
        fun selectedImage(savedImageModel: SavedImageModel, position: Int)
    }
}
