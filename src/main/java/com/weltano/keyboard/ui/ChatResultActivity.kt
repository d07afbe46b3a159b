/*
 * Shows a pair of texts passed in through intent extras, with language flags, and lets the user
 * copy, share or hear the output text. onCreate must call super first, because BaseClass creates
 * tts there. It then inflates the binding before loadAd, initialization and clickListeners, which
 * all use it. Speech is stopped on back, pause and share, and onDestroy stops it with release set.
 * A native ad is loaded only when the device reports internet access.
 */
package com.weltano.keyboard.ui

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.weltano.keyboard.R
import com.weltano.keyboard.databinding.ActivityChatResultBinding
import com.weltano.keyboard.helper.copyText
import com.weltano.keyboard.helper.setFlags
import com.weltano.keyboard.helper.setStatusBarGradiant
import com.weltano.keyboard.helper.shareText
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatResultActivity : BaseClass() {
    private lateinit var binding: ActivityChatResultBinding
    /**
     * Language code handed to tts on speak; the "en" default lasts only until initialization
     * overwrites it.
     */
    private var outPutLngCode="en"
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarGradiant(this)
        binding =  ActivityChatResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAd()
        initialization()
        clickListeners()
    }
    private fun initialization() {
        val chatTitle = intent.getStringExtra("chatTitle")
        val chatBody = intent.getStringExtra("chatBody")
        // Calling toString on a missing extra gives the string "null", so the "en" default is
        // replaced even then.
        outPutLngCode = intent?.getStringExtra("chatOutPutLng").toString()

        val inputLngName = intent.getStringExtra("chatInputLngName")
        val outputLngName = intent.getStringExtra("chatOutPutLngName")
        binding.chatResutToolbar.titleToolbar.setText("Speak and Translate")
        binding.inputText.setText(chatTitle)
        binding.outPutText.setText(chatBody)
        binding.inputText.movementMethod = ScrollingMovementMethod()
        binding.outPutText.movementMethod = ScrollingMovementMethod()
        // setFlags may return null for a name it does not map, which leaves the layout's own image
        // in place.
        setFlags(this, inputLngName)?.let { binding.inputFlags.setImageResource(it) }
        setFlags(this, outputLngName)?.let { binding.outPutFlags.setImageResource(it) }
    }
    private fun clickListeners() {
        // Read once here, so initialization must already have filled outPutText; copy and share
        // use this snapshot, while speak reads the view again on each tap.
        val data: String = binding.outPutText.text.toString()
        binding.chatResutToolbar.backToolbar.setOnClickListener {
            tts.stopSpeaking()
            super.onBackPressed()
        }
        binding.copyText.setOnClickListener {
            copyText(this, data)
        }

        binding.shareText.setOnClickListener {
            tts.stopSpeaking()
            shareText(this, data)
        }
        binding.speakText.setOnClickListener {
            val text = binding.outPutText.text.toString()
            // Whitespace-only text counts as empty and gets a toast instead of speech.
            if (text.trim().isNotEmpty()) {
                tts.speak(text, lang = outPutLngCode)
            } else {
                showToast(this, "No text to speak")
            }
        }



    }

    override fun onBackPressed() {
        tts.stopSpeaking()
        super.onBackPressed()
    }

    override fun onPause() {
        tts.stopSpeaking()
        super.onPause()
    }

    override fun onDestroy() {
        tts.stopSpeaking(release = true)
        super.onDestroy()
    }
    private fun loadAd() {
        if (isInternetAvailable(this)) {
            loadNativeAdNew(
                remoteConfig = remoteViewModel.getRemoteConfig(this)?.nativ_id_speak_translate?.value,
                frameLayout = binding.nativeAdCard,
                nativeId = resources.getString(R.string.nativ_id_speak_translate),
                isMedia = true
            )
        }else{
            // Without internet the small ad frame is hidden rather than left empty.
            binding.nativeAdCard.nativeAdFrameSmall.visibility = View.GONE
        }

    }
}
