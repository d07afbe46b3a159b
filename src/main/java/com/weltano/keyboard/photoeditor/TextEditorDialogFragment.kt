/*
 * Full-screen dialog for typing text and choosing its colour. show stores the initial text and
 * colour in the arguments and shows the fragment. onViewCreated reads them back, fills the field
 * and wires the ColorPickerAdapter row, which updates both the stored colour and the field's text
 * colour. Done hides the keyboard, dismisses, and passes the non-empty text with the last colour
 * to the listener set through setOnTextEditorListener.
 */
package com.weltano.keyboard.photoeditor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltano.keyboard.databinding.AddTextDialogBinding
import com.weltano.keyboard.helper.hideKeyboard

/** Full-screen text entry with a colour row; Done reports non-empty text and its colour. */
class TextEditorDialogFragment : DialogFragment() {

    fun interface TextEditorListener {
        fun onDone(inputText: String, colorCode: Int)
    }

    /**
     * Held only in this field, not in the arguments; with no listener set, Done just closes the
     * dialog.
     */
    private var listener: TextEditorListener? = null
    /**
     * Replaced from the arguments in onViewCreated, then changed by each swatch tap.
     */
    private var colorCode = Color.WHITE
    private lateinit var binding: AddTextDialogBinding

    fun setOnTextEditorListener(textEditorListener: TextEditorListener) {
        listener = textEditorListener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // ARGB black with alpha 0xB3, about 70% opaque, behind the content.
            setBackgroundDrawable(ColorDrawable(0xB3000000.toInt()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddTextDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws unless the fragment was created through show, which always sets
        // both keys.
        colorCode = requireArguments().getInt(EXTRA_COLOR_CODE)
        binding.addTextEditText.setText(requireArguments().getString(EXTRA_INPUT_TEXT))
        binding.addTextEditText.setTextColor(colorCode)
        binding.addTextColorPickerRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.addTextColorPickerRecyclerView.adapter = ColorPickerAdapter {
            colorCode = it
            binding.addTextEditText.setTextColor(it)
        }
        binding.addTextDoneTv.setOnClickListener {
            hideKeyboard(requireContext(), it)
            dismiss()
            val text = binding.addTextEditText.text.toString()
            // Empty text closes the dialog without calling the listener, but whitespace-only text
            // is still reported.
            if (text.isNotEmpty()) listener?.onDone(text, colorCode)
        }
    }

    companion object {
        private const val TAG = "TextEditorDialogFragment"
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val EXTRA_COLOR_CODE = "extra_color_code"

        /**
         * JvmOverloads gives Java callers overloads taking one, two or three arguments.
         */
        @JvmOverloads
        fun show(activity: AppCompatActivity, inputText: String = "", colorCode: Int = Color.WHITE): TextEditorDialogFragment {
            val fragment = TextEditorDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_INPUT_TEXT, inputText)
                putInt(EXTRA_COLOR_CODE, colorCode)
            }
            fragment.show(activity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
