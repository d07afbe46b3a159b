/*
 * Runs a two-way speech and text translator shown as a chat. Each mic button or the translate
 * button stores the source text in translationInputText and sets checkMic, which picks the
 * direction. translateData then sends the request, and the TranslationCallBack methods either add
 * a ChatModel through setData or dismiss the loading dialog and show a toast. With the
 * "saveHistory" preference on, entries go to ChatViewModel and a LiveData observer rebuilds the
 * adapter. With it off, they live only in chatDataList and the adapter attached at startup. A
 * native ad card is shown at 180 height or collapsed to 0, depending on whether the keyboard is
 * open, whether entries exist and whether the ad has loaded.
 */
package com.weltano.keyboard.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.database.roomdatabase.model.ChatModel
import com.weltano.keyboard.databinding.ActivityChatTranslatorBinding
import com.weltano.keyboard.databinding.ChatBottomMoreLayoutBinding
import com.weltano.keyboard.dialogs.LoadingDialog
import com.weltano.keyboard.helper.KeyboardUtils
import com.weltano.keyboard.helper.changeViewWidthHeight
import com.weltano.keyboard.helper.chatTranslatorItemAds
import com.weltano.keyboard.helper.copyText
import com.weltano.keyboard.helper.setStatusBarGradiant
import com.weltano.keyboard.helper.setupSpinner
import com.weltano.keyboard.helper.shareText
import com.weltano.keyboard.helper.translatorItemAds
import com.weltano.keyboard.mvvm.repository.LanguageRepository
import com.weltano.keyboard.mvvm.viewmodel.ChatViewModel
import com.weltano.keyboard.mvvm.viewmodel.TranslateViewModel
import com.weltano.keyboard.translation.translationApi.PostReqParamsLanguage
import com.weltano.keyboard.translation.translationApi.TranslationCallBack
import com.weltano.keyboard.ui.adapters.ChatTranslationAdapter
import hindi.chat.keyboard.helper.getMyPreferences
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.helper.showLoadedAd
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.helper.swapLang
import hindi.chat.keyboard.remote_config.RemoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatTranslator : BaseClass(), TranslationCallBack, ChatTranslationAdapter.SheetDialog {

    /**
     * Inflated on first access, which is setContentView in onCreate. All later view work uses this
     * one instance.
     */
    private val binding: ActivityChatTranslatorBinding by lazy {
        ActivityChatTranslatorBinding.inflate(layoutInflater)
    }
    /**
     * Created once by showBottomSheet in onCreate. showDialog reuses it, so it must exist before
     * any adapter row can call back.
     */
    private lateinit var optionBottomSheetDialog: BottomSheetDialog


    private lateinit var chatMoreLayoutBinding: ChatBottomMoreLayoutBinding

    /**
     * inputCode and outputCode are assigned only in the spinner selection callbacks. Reading
     * either one before a callback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var inputCode: String
    private lateinit var outputCode: String
    /**
     * Read from the "fromKb" extra. When true, both back paths call finishAffinity instead of a
     * normal back.
     */
    private var fromKeyboard: Boolean = false
    /**
     * Stays null until the loadNativeAdNew callback delivers an ad. Every display of it is wrapped
     * in let, so nothing is shown before that.
     */
    private var currentNativeAd: NativeAd? = null

    private val remoteViewModel : RemoteViewModel by viewModel<RemoteViewModel>()


    /**
     * The content view is set before initialization and clickListeners, since both reach views
     * through binding. The bottom sheet is built here so showDialog can use it later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this@ChatTranslator)
        setContentView(binding.root)
        loadAds()
        binding.initialization()
        binding.clickListeners()
        showBottomSheet()

        // The keyboard listener is attached 200 ms after creation. myLooper is the main looper
        // here, so the !! holds. Keyboard open always gives a 180 card. Keyboard closed gives 180
        // only when chat entries exist, otherwise 0.
        Handler(Looper.myLooper()!!).postDelayed({
            KeyboardUtils.addKeyboardToggleListener(this) { isOpen ->
                if (isOpen) {
                    currentNativeAd?.let { nonNullNativeAd ->
                        showLoadedAd(this, nonNullNativeAd, binding.nativeAdCard.nativeAdFrameSmall, true)
                        binding.nativeAdCard.root.changeViewWidthHeight(height = 180f)
                    }

                } else {

                    // chatDataList may have been replaced by the history observer, so this size
                    // reflects the latest observed list.
                    if(chatDataList.size != 0){
                        currentNativeAd?.let { nonNullNativeAd ->
                            showLoadedAd(this, nonNullNativeAd, binding.nativeAdCard.nativeAdFrameSmall, true)
                        }
                        binding.nativeAdCard.root.changeViewWidthHeight(height = 180f)
                    }else{
                        currentNativeAd?.let { nonNullNativeAd ->
                            showLoadedAd(this, nonNullNativeAd, binding.nativeAdCard.nativeAdFrameSmall, false)
                        }
                        binding.nativeAdCard.root.changeViewWidthHeight(height = 0f)
                    }
                    

                }
            }
        }, 200)



    }

    /**
     * Requests the native ad with the remote-config id, which is null when the config or field is
     * absent, and with the string resource id. Also decides whether an interstitial is shown on
     * this open.
     */
    private fun loadAds() {

        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        val nativeId = remoteConfig?.nativ_id_speak_translate?.value

        loadNativeAdNew(
            { unifiedNativeAd ->

                chatTranslationAdapter.nativeAd = unifiedNativeAd
                currentNativeAd = unifiedNativeAd

            },nativeId,
            binding.nativeAdCard,
            getString(R.string.nativ_id_speak_translate), true
        )


        // Opens from the index screen share a counter that shows an interstitial on every second
        // open. For example, the count goes 0→1 with no ad, then 1→2, which shows the ad and
        // resets to 0. Opens from navigation show one every time.
        if(intent.getBooleanExtra("fromIndex",false)){
            IndexActivityMain.indexAdCount++
            if (IndexActivityMain.indexAdCount == 2) {

                IndexActivityMain.indexAdCount = 0

                showAdmobInterstitial()
            }
        }else if(intent.getBooleanExtra("fromNav",false)){
            showAdmobInterstitial()
        }

      
    }


    private val chatViewModel: ChatViewModel by viewModel()
    private lateinit var chatTranslationAdapter: ChatTranslationAdapter
    private fun ActivityChatTranslatorBinding.initialization() {

        // Built on the in-memory list. It is used directly only with history off. The history
        // observer replaces it.
        chatTranslationAdapter = ChatTranslationAdapter(chatDataList, this@ChatTranslator, this@ChatTranslator)
        chatTranslatorToolbar.titleToolbar.text = "Speak and Translate"
        fromKeyboard = intent.getBooleanExtra("fromKb", false)
        // History saving defaults to on when the preference was never written.
        checkHistory = getMyPreferences(this@ChatTranslator)
            .getBoolean("saveHistory", true)
        // With history on, the adapter is attached by the observer in loadChatData. With it off,
        // the adapter is attached here right away.
        if (checkHistory) loadChatData() else chatRV.adapter = chatTranslationAdapter
        // Launching on Dispatchers.Main from the main thread dispatches the block later. The
        // spinners are therefore set up after onCreate's current work, not inline.
        CoroutineScope(Dispatchers.Main).launch {
            spinnerInput(include2.inputSpinner)
            spinnerOutput(include2.outPutSpinner)
        }
    }

    private fun ActivityChatTranslatorBinding.clickListeners() {
        // The left mic records in inputCode with checkMic true. The right mic records in
        // outputCode with checkMic false. The flag is read again when the recognition result and
        // the translation come back.
        include2.inputMic.setOnClickListener {
            if (isInternetAvailable(this@ChatTranslator)) {
                checkMic = true
                micInput()
            } else {
                showToast(this@ChatTranslator, "no internet connection")
            }
        }
        include2.outPutMic.setOnClickListener {
            if (isInternetAvailable(this@ChatTranslator)) {
                checkMic = false
                micInput()
            } else {
                showToast(this@ChatTranslator, "no internet connection")
            }
        }
        // Tapping a container runs setupSpinner again on that spinner, with the same language
        // list.
        include2.inputSpinnerContainer.setOnClickListener {
            spinnerInput(binding.include2.inputSpinner)
        }
        include2.outPutSpinnerContainer.setOnClickListener {
            spinnerOutput(binding.include2.outPutSpinner)
        }
        // Mirrors onBackPressed, including stopping speech first.
        binding.chatTranslatorToolbar.backToolbar.setOnClickListener {
            tts.stopSpeaking()
            // When opened from the keyboard (through the splash screen) there is nothing behind it,
            // so the whole task is finished.
            if (fromKeyboard) {
                finishAffinity()
            } else {
                super@ChatTranslator.onBackPressed()
            }

        }

        include2.swipeLanguages.setOnClickListener {
            swapLang(include2.inputSpinner, include2.outPutSpinner)
        }
        // Toggles between the two input panels. The label names the mode the next tap switches to.
        // For example, with view1 visible, a tap shows view2 and the label reads "Speak".
        bottomTextView.setOnClickListener {
            if (include2.view1.visibility == View.VISIBLE) {
                include2.view1.visibility = View.GONE
                include2.view2.visibility = View.VISIBLE
                bottomTextView.text = "Speak"
                bottomTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.microphone,
                    0
                )

            } else {
                bottomTextView.text = "Edit"
                include2.view1.visibility = View.VISIBLE
                include2.view2.visibility = View.GONE
                bottomTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.notepencil,
                    0
                )

            }
        }

        // Makes the field editable and focused on first touch. Returning false lets the EditText
        // still handle the touch itself.
        include2.editTextTranslate.setOnTouchListener { v, event ->

            include2.editTextTranslate.setTextIsSelectable(true)
            include2.editTextTranslate.isFocusable = true
            include2.editTextTranslate.requestFocus()
            include2.editTextTranslate.isFocusableInTouchMode = true
            include2.editTextTranslate.isCursorVisible = true
            false // Allow other touch events to be processed
        }

        // Typed text always goes from inputCode to outputCode. Setting checkMic true makes
        // onResponse record it in that direction. No loading dialog is shown on this path, and the
        // callbacks dismiss one only if it exists.
        include2.translateButton.setOnClickListener {
            checkMic = true
            translationInputText = include2.editTextTranslate.text.toString()
            translateData(translationInputText, inputCode, outputCode)
        }

    }


    private var checkMic = true
    /**
     * Picks the recognition language from the direction the last mic button chose.
     */
    private fun micInput() {
        if (checkMic) {
            promptSpeechInput(inputCode)
        } else {
            promptSpeechInput(outputCode)
        }
    }

    private lateinit var spinnerLeftName: String
    private var spinnerLeftPosition = 0
    private lateinit var spinnerRightName: String
    private var spinnerRightPosition = 0
    private var whiteSpinnerTextView = false
    /**
     * The callback index is used on allLanguages directly. This works because map keeps order, so
     * the index of a name equals the index of its language. The callback records the code, name
     * and position of the pick.
     */
    private fun spinnerInput(leftSpinner: Spinner) {

        val allLanguages = LanguageRepository.loadAllLanguages()
        val languageNames = allLanguages.map { it.languageName }
        leftSpinner.setupSpinner(languageNames, {

            inputCode = allLanguages[it].languageCode
            spinnerLeftName = allLanguages[it].languageName
            spinnerLeftPosition = it
        }, 15)
    }

    private fun spinnerOutput(rightSpinner: Spinner) {

        val allLanguages = LanguageRepository.loadAllLanguages()
        val languageNames = allLanguages.map { it.languageName }
        rightSpinner.setupSpinner(languageNames, {
            outputCode = allLanguages[it].languageCode
            spinnerRightName = allLanguages[it].languageName
            spinnerRightPosition = it
        }, 55)
    }

    /**
     * Starts the platform speech recognizer for the given language tag. If no recognizer activity
     * exists, launch throws. The exception is caught and a toast shows the prompt string instead.
     */
    private fun promptSpeechInput(inputcode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputcode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(
                this@ChatTranslator,
                R.string.speech_prompt,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private var translationInputText = ""
    private val translateViewModel: TranslateViewModel by viewModel<TranslateViewModel>()

    /**
     * The request passes "auto" and both codes. The target code comes before the source code in
     * the constructor arguments. Results arrive in this activity's onResponse, onFailure or
     * onNotSuccessful.
     */
    private fun translateData(
        inputString: String,
        inputlngCode: String,
        outputLngCode: String

    ) {
        val postReqParamsLanguage = PostReqParamsLanguage(
            true,
            true,
            "auto",
            inputString,
            outputLngCode,
            inputlngCode,
            "YOUR_API_KEY"
        )
        translateViewModel.getTranslationData(postReqParamsLanguage, true, this@ChatTranslator)

    }

    /**
     * A null translation becomes the text "null" through toString. The loading dialog is found by
     * the "dialog" tag used in resultLauncher.
     */
    override fun onResponse(translated_data: String?) {

        val outPutText = translated_data.toString()
        val dialog = supportFragmentManager.findFragmentByTag("dialog")
        if (dialog != null) {
            (dialog as DialogFragment).dismiss()
        }
        currentNativeAd?.let { nonNullNativeAd ->
            showLoadedAd(this, nonNullNativeAd, binding.nativeAdCard.nativeAdFrameSmall, true)
            binding.nativeAdCard.root.changeViewWidthHeight(height = 180f)
        }
        translatorItemAds(this)
        // The stored entry follows the direction actually used. For example, with Hindi on the
        // left and English on the right, the right mic records English and translates
        // English→Hindi. The entry then stores English as its input code and name.
        if (checkMic) {
            setData(
                outPutText,
                true,
                inputCode,
                outputCode,
                binding.include2.inputSpinner.selectedItem.toString(),
                binding.include2.outPutSpinner.selectedItem.toString()
            )
        } else {
            setData(
                outPutText,
                false,
                outputCode,
                inputCode,
                binding.include2.outPutSpinner.selectedItem.toString(),
                binding.include2.inputSpinner.selectedItem.toString()
            )
        }

    }

    /**
     * Failures and unsuccessful responses are handled the same way.
     */
    override fun onFailure(msg: String?) {
        onNotSuccessful(msg)
    }

    /**
     * The safe cast allows for no dialog being present, as happens for typed translations.
     */
    override fun onNotSuccessful(msg: String?) {
        (supportFragmentManager.findFragmentByTag("dialog") as DialogFragment?)?.dismiss()
        showToast(this, "there seems to be network issue")
    }

    /**
     * Holds the displayed entries. In history mode, each observer emission replaces this reference
     * with the observed list.
     */
    private var chatDataList = ArrayList<ChatModel>()
    /**
     * The source text comes from the translationInputText field set before the request, not from a
     * parameter.
     */
    private fun setData(
        result: String,
        checkMic: Boolean,
        inCode: String,
        outCode: String,
        inputLngName: String,
        outputLngName: String,
    ) {
        chatDataList.add(
            ChatModel(
                translationInputText,
                result,
                inCode,
                outCode,
                inputLngName,
                outputLngName,
                checkMic
            )
        )
        // With history on, the entry is stored and the observer shows it. With history off, it
        // lives only in memory, in the adapter that initialization attached.
        if (checkHistory) {
            // Only the newest entry is inserted. The LiveData observer then redraws the whole
            // list.
            chatViewModel.insertData(arrayListOf(chatDataList.last()))
        } else {
            binding.emptyChatIv.visibility = View.GONE
            binding.emptyChatTV.visibility = View.GONE
            binding.chatRV.visibility = View.VISIBLE
            // The new entry is the last one, so with 3 entries the insert and the scroll use
            // position 2.
            chatTranslationAdapter.notifyItemInserted(chatDataList.size - 1)
            binding.chatRV.smoothScrollToPosition(chatDataList.size - 1)
        }

    }

    private var checkHistory = true
    /**
     * Each emission builds a fresh adapter, carries over the current ad and swaps chatDataList.
     * Adapter state from earlier emissions is dropped.
     */
    private fun loadChatData() {

        val allChatData = chatViewModel.getAllChatData()
        allChatData.observe(this@ChatTranslator) { chatList ->
            chatTranslationAdapter = ChatTranslationAdapter(chatList, this, this)
            chatTranslationAdapter.nativeAd = currentNativeAd
            binding.chatRV.adapter = chatTranslationAdapter
            chatDataList = chatList as ArrayList<ChatModel>
            if (chatList.isEmpty()) {
                binding.emptyChatIv.visibility = View.GONE
                binding.emptyChatTV.visibility = View.GONE
                binding.chatRV.visibility = View.GONE
                currentNativeAd?.let { nonNullNativeAd ->
                    showLoadedAd(this, nonNullNativeAd, binding.nativeAdCard.nativeAdFrameSmall, false)
                    binding.nativeAdCard.root.changeViewWidthHeight(height = 0f)
                }

            } else {
                binding.emptyChatIv.visibility = View.GONE
                binding.emptyChatTV.visibility = View.GONE
                binding.chatRV.visibility = View.VISIBLE
                currentNativeAd?.let { nonNullNativeAd ->
                    showLoadedAd(this, nonNullNativeAd, binding.nativeAdCard.nativeAdFrameSmall, true)
                    binding.nativeAdCard.root.changeViewWidthHeight(height = 180f)

                }
                // Scrolls to the adapter's last item, computed from itemCount.
                binding.chatRV.smoothScrollToPosition(chatTranslationAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Listeners are reassigned on every call, so each tap acts on the row that opened the sheet
     * most recently. History mode uses the passed model. Memory mode reads chatDataList at the
     * given position.
     */
    override fun showDialog(list: ChatModel, position: Int) {
        val allTexts = list.inputText + " \n " + list.outPutText
        optionBottomSheetDialog.show()
        chatMoreLayoutBinding.copyChat.setOnClickListener {
            optionBottomSheetDialog.dismiss()
            if (checkHistory) {
                copyText(this@ChatTranslator, allTexts)
            } else {
                val chatModel = chatDataList[position]
                val allText = chatModel.inputText + " \n " + chatModel.outPutText
                copyText(this@ChatTranslator, allText)
            }
        }
        chatMoreLayoutBinding.shareChat.setOnClickListener {
            optionBottomSheetDialog.dismiss()


            tts.stopSpeaking()
            if (checkHistory) {
                shareText(this@ChatTranslator, allTexts)
            } else {
                val chatModel = chatDataList[position]
                val allText = chatModel.inputText + " \n " + chatModel.outPutText
                shareText(this@ChatTranslator, allText)
            }
            
        }

        chatMoreLayoutBinding.deleteChat.setOnClickListener {
            optionBottomSheetDialog.dismiss()
            tts.stopSpeaking()

            if (checkHistory) {
                // Deletion runs on the IO dispatcher, and the observer then refreshes the list. An
                // entry without an id is not deleted.
                CoroutineScope(Dispatchers.IO).launch {
                    list.id?.let { it1 -> chatViewModel.deleteItem(it1) }
                }
            } else {
                // Removes from the in-memory list only. The position must still be in range for
                // the current list.
                chatDataList.removeAt(position)
                chatTranslationAdapter.notifyDataSetChanged()
            }
        }

    }


    /**
     * Builds the options sheet and its layout once. The same views are reused for every row.
     */
    private fun showBottomSheet() {
        optionBottomSheetDialog = BottomSheetDialog(
            this,
            R.style.CustomBottomSheetDialogTheme
        )
        chatMoreLayoutBinding = ChatBottomMoreLayoutBinding.inflate(
            layoutInflater
        )
        optionBottomSheetDialog.setContentView(chatMoreLayoutBinding.root)
    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * launching a recognizer needs. Results other than RESULT_OK are ignored. On success, the
     * first recognized phrase becomes the source text.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data!!
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                translationInputText = result[0]
                // Shown under the "dialog" tag, which the callbacks use to dismiss it.
                LoadingDialog(true).show(supportFragmentManager, "dialog")
                // The right-mic direction translates from outputCode to inputCode. The left mic
                // translates the other way.
                if (!checkMic) {
                    translateData(translationInputText, outputCode, inputCode)
                } else {

                    translateData(translationInputText, inputCode, outputCode)
                }
            }
        }

    /**
     * Empty text gives a toast instead of speech.
     */
    override fun speakText(text: String, langCode: String) {
        if (text.isEmpty()) {
            showToast(this@ChatTranslator, "Enter word to pronounce")
        } else {
            tts.speak(text, langCode)
        }
    }

    /**
     * Opens the detail screen with the entry's texts, codes and language names as extras.
     */
    override fun showResult(list: ChatModel) {
        val intent = Intent(this, ChatResultActivity::class.java)
        intent.putExtra("chatTitle", list.inputText)
        intent.putExtra("chatBody", list.outPutText)
        intent.putExtra("chatInputLng", list.inputLngCode)
        intent.putExtra("chatOutPutLng", list.outPutLngCode)
        intent.putExtra("chatInputLngName", list.inputLanguageName)
        intent.putExtra("chatOutPutLngName", list.OutPutLanguageName)

        startActivity(intent)
        chatTranslatorItemAds(this@ChatTranslator)
    }

    /**
     * Speech is stopped before leaving. When opened from the keyboard, the whole task is finished.
     */
    override fun onBackPressed() {
        tts.stopSpeaking()
        if (fromKeyboard) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stops any speech when the screen leaves the foreground.
     */
    override fun onPause() {
        tts.stopSpeaking()
        super.onPause()
    }

    override fun onDestroy() {
        // Passes true to stopSpeaking, unlike the other calls in this activity.
        tts.stopSpeaking(true)
        super.onDestroy()
    }

}
