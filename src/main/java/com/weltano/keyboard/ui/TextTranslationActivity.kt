/*
 * Translates text typed or dictated in one language into another. Two spinners over
 * LanguageRepository's list set the input and output codes and show each language's name and flag.
 * The translate button or a speech result sends the text to TranslateViewModel, which answers
 * through the TranslationCallBack methods here. Copy, share and speak act on the translation on
 * screen; speech stops on pause and is released on destroy. Whether an interstitial shows depends
 * on the fromIndex and fromNav extras.
 */
package com.weltano.keyboard.ui

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContracts
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivityTextTranslationBinding
import com.weltano.keyboard.helper.copyText
import com.weltano.keyboard.helper.hideKeyboard
import com.weltano.keyboard.helper.setFlags
import com.weltano.keyboard.helper.setStatusBarGradiant
import com.weltano.keyboard.helper.setupSpinner
import com.weltano.keyboard.helper.shareText
import com.weltano.keyboard.mvvm.repository.LanguageRepository
import com.weltano.keyboard.mvvm.viewmodel.TranslateViewModel
import com.weltano.keyboard.translation.translationApi.PostReqParamsLanguage
import com.weltano.keyboard.translation.translationApi.TranslationCallBack
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.helper.swapLang
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Translates a typed or spoken text between the two chosen languages through the same view model
 * and translation path as the speak & translate chat.
 */
class TextTranslationActivity : BaseClass(), TranslationCallBack {

    private val binding by lazy { ActivityTextTranslationBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()
    private val translateViewModel: TranslateViewModel by viewModel()
    /**
     * Loaded once and indexed by spinner position, so the names, the codes and both spinners share
     * one order.
     */
    private val allLanguages by lazy { LanguageRepository.loadAllLanguages() }
    /**
     * Defaults until a spinner callback replaces them with the selected language's code.
     */
    private var inputCode = "en"
    private var outputCode = "es"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)
        binding.toolbar.titleToolbar.text = getString(R.string.text_translation)
        loadAds()
        val names = allLanguages.map { it.languageName }
        binding.spinnerInput.setupSpinner(names, {
            inputCode = allLanguages[it].languageCode
            binding.inputLangName.text = names[it]
            // A name with no matching flag drawable leaves the previous flag on screen.
            setFlags(this, names[it])?.let { flag -> binding.inputFlag.setImageResource(flag) }
        }, 15)
        binding.spinnerOutput.setupSpinner(names, {
            outputCode = allLanguages[it].languageCode
            binding.outputLangName.text = names[it]
            setFlags(this, names[it])?.let { flag -> binding.ouputFlag.setImageResource(flag) }
        }, 55)
        clickListeners()
    }

    private fun loadAds() {
        if (intent.getBooleanExtra("fromIndex", false)) {
            // The counter lives on IndexActivityMain, so it persists across launches. Starting
            // from 0, the second increment shows an interstitial and resets the counter to 0.
            IndexActivityMain.indexAdCount++
            if (IndexActivityMain.indexAdCount == 2) {
                IndexActivityMain.indexAdCount = 0
                showAdmobInterstitial()
            }
        } else if (intent.getBooleanExtra("fromNav", false)) {
            showAdmobInterstitial()
        }
        loadNativeAdNew(
            remoteConfig = remoteViewModel.getRemoteConfig(this)?.nativ_id_speak_translate?.value,
            frameLayout = binding.nativeAdCard,
            nativeId = getString(R.string.nativ_id_speak_translate),
            isMedia = true
        )
    }

    private fun clickListeners() {
        binding.toolbar.backToolbar.setOnClickListener { onBackPressed() }
        binding.translateBtn.setOnClickListener { translate(binding.inputEditText.text.toString()) }
        binding.langSwap.setOnClickListener { swapLang(binding.spinnerInput, binding.spinnerOutput) }
        binding.deleteBtn.setOnClickListener {
            // Stops speech first so a cleared screen does not keep reading the old translation.
            tts.stopSpeaking()
            binding.inputEditText.setText("")
            binding.translatorOutput.text = ""
        }
        binding.copyBtn.setOnClickListener { output()?.let { copyText(this, it) } }
        binding.shareBtn.setOnClickListener { output()?.let { shareText(this, it) } }
        // Passing outputCode as the language tag makes the speech use the target language.
        binding.speakBtn.setOnClickListener { output()?.let { tts.speak(it, outputCode) } }
        binding.micBtn.setOnClickListener {
            if (!isInternetAvailable(this)) {
                showToast(this, "no internet connection")
                return@setOnClickListener
            }
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Recognition is requested in the input language's code.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputCode)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
            // launch throws when no app handles speech recognition; a toast reports that instead
            // of crashing.
            try {
                resultLauncher.launch(intent)
            } catch (e: Exception) {
                showToast(this, getString(R.string.speech_not_supported))
            }
        }
    }

    /** The translation on screen, or null (with a message) when there is none. */
    private fun output(): String? {
        val text = binding.translatorOutput.text.toString()
        // On blank output this shows a toast and returns null, so the copy, share and speak
        // callers skip their action.
        if (text.isBlank()) showToast(this, "No text to speak")
        return text.ifBlank { null }
    }

    private fun translate(text: String) {
        if (text.isBlank()) {
            showToast(this, "Enter text to translate")
            return
        }
        hideKeyboard(this, binding.inputEditText)
        // This activity is the callback, so onResponse or one of the failure methods below
        // receives the result.
        translateViewModel.getTranslationData(
            PostReqParamsLanguage(true, true, "auto", text, outputCode, inputCode), true, this
        )
    }

    /**
     * Registered as a property initializer, before the activity starts, as
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // A cancelled or empty recognition changes nothing. Otherwise the first, most likely
            // result fills the field and is translated at once.
            if (result.resultCode == RESULT_OK && spoken != null) {
                binding.inputEditText.setText(spoken)
                translate(spoken)
            }
        }

    override fun onResponse(translated_data: String?) {
        // A null result leaves the output view empty.
        binding.translatorOutput.text = translated_data
    }

    override fun onNotSuccessful(msg: String?) {
        // Both failure paths show the same message and ignore msg.
        showToast(this, "there seems to be network issue")
    }

    override fun onFailure(msg: String?) {
        showToast(this, "there seems to be network issue")
    }

    override fun onPause() {
        tts.stopSpeaking()
        super.onPause()
    }

    override fun onDestroy() {
        // Passing true also shuts the engine down and drops it, unlike the plain stop in onPause.
        tts.stopSpeaking(true)
        super.onDestroy()
    }
}
