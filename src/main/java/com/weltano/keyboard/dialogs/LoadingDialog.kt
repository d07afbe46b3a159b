package com.weltano.keyboard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.weltano.keyboard.databinding.CustomLoaderLayoutBinding

/**
 * fromChat only chooses the message text: true shows the translating message, false the searching
 * one. It is kept in the arguments, so a dialog that the system recreates shows the same text.
 */
class LoadingDialog(var fromChat:Boolean = false) : DialogFragment() {
    private lateinit var binding: CustomLoaderLayoutBinding
    init { arguments = bundleOf("fromChat" to fromChat) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fromChat = requireArguments().getBoolean("fromChat")
        // A transparent window background lets only the loader layout's own shape show around the
        // content.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = CustomLoaderLayoutBinding.inflate(inflater,container,false)

        if(fromChat){
            binding.loadinTV.text = "Translating please wait..."
        }
        else{
            binding.loadinTV.text = "Searching please wait..."
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        // Width is 85% of the screen, e.g. 1080 px wide gives 918 px; height wraps the content.
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
