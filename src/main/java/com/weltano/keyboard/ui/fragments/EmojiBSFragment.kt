package com.weltano.keyboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltano.keyboard.databinding.EmojiDialogLayoutBinding
import com.weltano.keyboard.photoeditor.EmojiAdapter

/** Bottom sheet grid of emoji; a tap reports the emoji through EmojiListener and closes. */
class EmojiBSFragment : BottomSheetDialogFragment() {

    interface EmojiListener {
        fun onEmojiClick(emojiUnicode: String?)
    }

    private var emojiListener: EmojiListener? = null

    fun setEmojiListener(emojiListener: EmojiListener) {
        this.emojiListener = emojiListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EmojiDialogLayoutBinding.inflate(inflater, container, false)
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvEmoji.adapter = EmojiAdapter {
            emojiListener?.onEmojiClick(it)
            dismiss()
        }
        binding.txtClose.setOnClickListener { dismiss() }
        binding.txtDone.setOnClickListener { dismiss() }
        return binding.root
    }
}
