/*
 * Builds emoji strings once from three code point ranges and shows them in a RecyclerView. A tap
 * passes the tapped string to the callback.
 */
package com.weltano.keyboard.photoeditor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltano.keyboard.databinding.RowEmojiBinding

/** The emoji grid (faces, gestures, hearts); a tap reports the emoji text. */
class EmojiAdapter(private val onEmojiPicked: (String) -> Unit) :
    RecyclerView.Adapter<EmojiAdapter.EmojiHolder>() {

    /**
     * The inclusive ranges are joined in order, 80 + 17 + 13 = 110 entries. Character.toChars
     * yields the surrogate pair that every code point above U+FFFF needs in a String.
     */
    private val emojis = ((0x1F600..0x1F64F) + (0x1F440..0x1F450) + (0x1F493..0x1F49F))
        .map { String(Character.toChars(it)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EmojiHolder(
        RowEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
        val emoji = emojis[position]
        holder.binding.txtEmoji.text = emoji
        holder.binding.root.setOnClickListener { onEmojiPicked(emoji) }
    }

    override fun getItemCount() = emojis.size

    class EmojiHolder(val binding: RowEmojiBinding) : RecyclerView.ViewHolder(binding.root)
}
