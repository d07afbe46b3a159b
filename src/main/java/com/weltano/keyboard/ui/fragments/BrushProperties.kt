package com.weltano.keyboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltano.keyboard.databinding.BrushLayoutPropertiesBinding
import com.weltano.keyboard.photoeditor.ColorPickerAdapter

/** Bottom sheet for the brush: colour row, opacity and size bars, reported through Properties. */
class BrushProperties : BottomSheetDialogFragment() {

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onBrushSizeChanged(brushSize: Int)
    }

    private var properties: Properties? = null

    fun setPropertiesChangeListener(properties: Properties) {
        this.properties = properties
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BrushLayoutPropertiesBinding.inflate(inflater, container, false)
        binding.rvColors.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvColors.adapter = ColorPickerAdapter {
            dismiss()
            properties?.onColorChanged(it)
        }
        val seekListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (seekBar === binding.sbOpacity) properties?.onOpacityChanged(progress)
                else properties?.onBrushSizeChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        binding.sbOpacity.setOnSeekBarChangeListener(seekListener)
        binding.sbSize.setOnSeekBarChangeListener(seekListener)
        return binding.root
    }
}
