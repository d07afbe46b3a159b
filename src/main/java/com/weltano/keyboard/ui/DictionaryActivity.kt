/*
 * Looks up a word and shows its meanings. The user types a word or speaks one, the text goes
 * through Translation, and the first word of the translated result is passed to
 * Dictionary.response. On success, the first entry's meanings fill two horizontal lists: dataRv
 * pages through the meanings and recyclerViewAttributes shows part-of-speech tabs. A scroll
 * listener keeps the tab row in step with the page, and the tab callbacks scroll the pages.
 * Counters in this activity and in IndexActivityMain decide when showAdmobInterstitial runs, and
 * tts is stopped on every new result, page settle, failure and lifecycle exit.
 */
package com.weltano.keyboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivityDictionaryBinding
import com.weltano.keyboard.dictionary.AttributesInterface
import com.weltano.keyboard.dictionary.adapter.DictionaryAdapter
import com.weltano.keyboard.dictionary.adapter.DictionaryPartOfSpeechAdapter
import com.weltano.keyboard.dictionary.change_position
import com.weltano.keyboard.dictionary.classes.Dictionary
import com.weltano.keyboard.dictionary.interfaces.ReturningResponse
import com.weltano.keyboard.dictionary.model.DictionaryMainModel
import com.weltano.keyboard.helper.copyText
import com.weltano.keyboard.helper.hideKeyboard
import com.weltano.keyboard.helper.removeSpace
import com.weltano.keyboard.helper.shareText
import hindi.chat.keyboard.helper.Translation
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.helper.setCurrentNativeAd
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives lookup results (onSuccess/onFail), tab selections (selected_position, onAttributeClick)
 * and heading, copy and share clicks from the meanings adapter, so both adapters are given this
 * activity as their listener.
 */
class DictionaryActivity : BaseClass(), ReturningResponse, change_position, AttributesInterface,
    DictionaryAdapter.OnDictionaryClickListener {
    private val remoteViewModel: RemoteViewModel by viewModel()

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding access uses the same view tree.
     */
    private val binding: ActivityDictionaryBinding by lazy { ActivityDictionaryBinding.inflate(layoutInflater) }

    /**
     * Created once in init and attached to dataRv whenever results are shown, so each fling
     * settles on exactly one meaning page.
     */
    var snapHelper: SnapHelper? = null
    /**
     * Index of the page last pushed to the tab adapter; the idle-scroll check compares against it
     * so that the tabs are redrawn only when the page really changed.
     */
    private var oldScrollPosition = 0
    /**
     * Cleared at the start of every drag or settle, so one scroll gesture updates the tab row at
     * most once when it comes to rest.
     */
    private var actionExecuted: Boolean = false
    /**
     * Matched in onActivityResult to pick out the speech recognizer's reply.
     */
    private val REQ_CODE_SPEECH_INPUT = 101
    private lateinit var translation: Translation
    /**
     * Both codes start as "en", matching the English tab that init highlights. The other tab sets
     * the input code to "es".
     */
    private var inputLangcode = "en"
    private var outputLangcode = "en"

    private var dictionaryAdapter: DictionaryAdapter? = null
    private var partOfSpeechAdapter: DictionaryPartOfSpeechAdapter? = null

    /**
     * Counts displayed results. The second result calls showAdmobInterstitial and resets the
     * count, so counts go 1 (no call), 2 (call, back to 0), 1, and so on.
     */
    private var resultCount = 0

    /**
     * The views are wired in init and allClicks, and loadAds reads the launching intent's extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        loadAds()
        allClicks()
    }

    private fun init() {
        translation = Translation(this)
        // Starts with the English tab highlighted and the other tab transparent.
        changeIcon(R.drawable.roundedbgblue, R.color.transparent)
        binding.toolbar.titleToolbar.text = getString(R.string.dictionary)
        snapHelper = PagerSnapHelper()
    }

    /**
     * Accepts either a drawable or a color resource id; ResourcesCompat resolves a color resource
     * to a plain colored drawable, which is how the transparent state is drawn.
     */
    private fun changeIcon(engIcon: Int, banglaIcon: Int) {
        binding.englishLayout.background = ResourcesCompat.getDrawable(resources, engIcon, null)
        binding.banglaLayout.background = ResourcesCompat.getDrawable(resources, banglaIcon, null)
    }

    /**
     * Returns the screen to its empty state on a language switch. Clearing the text also fires
     * afterTextChanged, which hides both result lists.
     */
    private fun visibilities() {
        binding.noSearchFound.visibility = View.VISIBLE
        binding.backgroundImage.visibility = View.VISIBLE
        binding.dataRv.visibility = View.GONE
        binding.inputText.setText("")
    }

    private fun allClicks() {
        binding.toolbar.backToolbar.setOnClickListener {
            this.onBackPressed()
        }

        binding.englishLayout.setOnClickListener {
            changeIcon(R.drawable.roundedbgblue, R.color.transparent)
            visibilities()
            binding.inputText.hint = resources.getString(R.string.searchWord)
            inputLangcode = "en"
            outputLangcode = "en"
        }

        binding.banglaLayout.setOnClickListener({
            changeIcon(R.color.transparent, R.drawable.roundedbgblue)
            visibilities()
            binding.inputText.hint = resources.getString(R.string.searchWord)
            inputLangcode = "es"
            outputLangcode = "en"
        })


        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // removeSpace runs on every edit. An empty field hides both result lists and shows the
            // no-search view again.
            override fun afterTextChanged(s: Editable?) {
                removeSpace(this@DictionaryActivity, binding.inputText)
                if (s!!.isEmpty()) {
                    binding.dataRv.visibility = View.GONE
                    binding.recyclerViewAttributes.visibility = View.GONE
                    binding.noSearchFound.visibility = View.VISIBLE
                }
            }
        })

        // Only the Done action or IME_NULL (a hardware Enter) starts a search, and those return
        // true so the key is consumed; any other action returns false and keeps its default
        // handling.
        binding.inputText.setOnEditorActionListener { _, i, _ ->
            var consume = false
            if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_DONE) {
                try {
                    // Block repeated submissions for a few seconds while the lookup runs
                    binding.inputText.isEnabled = false
                    // Re-enables the field after 3000 ms on the current thread's looper, whatever
                    // the lookup result. Any exception thrown by search is caught, and the action
                    // still counts as consumed.
                    Handler(Looper.myLooper()!!).postDelayed({
                        binding.inputText.isEnabled = true
                    }, 3000)
                    search()
                } catch (e: Exception) {

                }
                consume = true
            }
            consume
        }

        binding.search.setOnClickListener {
            search()
        }

        binding.micButton.setOnClickListener({
            voice()
        })

    }

    /**
     * Arriving from the index screen increments the shared IndexActivityMain.indexAdCount, and
     * every second arrival (count reaches 2) calls showAdmobInterstitial and resets it to 0.
     * Arriving from the nav calls it every time. The native ad gets both the remote-config id,
     * which may be null, and the string-resource id.
     */
    private fun loadAds() {
        if (intent.getBooleanExtra("fromIndex", false)) {
            IndexActivityMain.indexAdCount = IndexActivityMain.indexAdCount + 1
            if (IndexActivityMain.indexAdCount == 2) {
                IndexActivityMain.indexAdCount = 0
                showAdmobInterstitial()
            }
        } else if (intent.getBooleanExtra("fromNav", false)) {
            showAdmobInterstitial()
        }
        loadNativeAdNew(
            { setCurrentNativeAd(it) },
            remoteViewModel.getRemoteConfig(this)?.nativ_id_dic?.value,
            binding.nativeAdLayout,
            resources.getString(R.string.nativ_id_dic),
            true
        )
    }

    /**
     * Only a successful speech result is handled. The first recognition alternative becomes the
     * search text and follows the same translate-then-lookup chain as search, without changing the
     * progress bar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK) {
            val result: ArrayList<String> =
                data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            val inputString = result[0]
            binding.inputText.setText(inputString)

            translation.runTranslation(inputString, outputLangcode, inputLangcode)
            translation.setTranslationComplete(object : Translation.TranslationComplete {
                override fun translationCompleted(translation: String, language: String) {
                    // A translation of "0" is treated as a failure, so the hint changes, the
                    // cursor moves to the end of the spoken text and a network toast is shown.
                    if (translation == "0") {
                        binding.inputText.hint = getString(R.string.sorry)
                        binding.inputText.setSelection(inputString.length)
                        Toast.makeText(
                            this@DictionaryActivity,
                            "there seems to be network issue",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Only the first space-separated word is looked up: "good morning" is
                        // looked up as "good".
                        val translatedText = translation.split(" ")
                        Dictionary.response(word = translatedText[0], returningResponse = object : ReturningResponse {
                            override fun onSuccess(response: MutableList<DictionaryMainModel>) {
                                super.onSuccess(response)
                                setResponseDataCustom(response)
                            }

                            override fun onFail(message: String) {
                                setFailResponseCustom()
                            }
                        })
                    }
                }
            })


        }
        // The superclass is called after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(response: MutableList<DictionaryMainModel>) {
        setResponseDataCustom(response)
    }

    /**
     * Entered from every successful lookup path. It swaps in new adapters built from the first
     * entry's meanings and shows the result views, which hides the progress bar and the
     * empty-state views.
     */
    fun setResponseDataCustom(response: MutableList<DictionaryMainModel>?) {
        tts.stopSpeaking()
        resultCount += 1
        if (resultCount == 2) {
            resultCount = 0
            showAdmobInterstitial()

        }
        binding.noSearchFound.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.backgroundImage.visibility = View.GONE
        binding.backgroundText.visibility = View.GONE
        binding.dataRv.visibility = View.VISIBLE
        binding.recyclerViewAttributes.visibility = View.VISIBLE
        dictionaryAdapter =
            DictionaryAdapter(
                this,
                response?.get(0)?.meanings,
                inputLangcode,
                outputLangcode,
                this@DictionaryActivity
            )
        Log.d("DictionaryActivity", "setResponseDataCustom: ${response?.get(0)?.meanings}")
        // The new tab row starts on page 0, so the last synced page starts there too.
        oldScrollPosition = 0
        // The 0 is passed as the initially selected tab, matching the reset scroll position above.
        partOfSpeechAdapter =
            DictionaryPartOfSpeechAdapter(
                response?.get(0)?.meanings,
                0,
                this@DictionaryActivity,
                this
            )

        // SnapHelper ignores attaching again to the same RecyclerView, so repeated results keep
        // one snap helper on dataRv.
        snapHelper?.attachToRecyclerView(binding.dataRv)
        binding.dataRv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.dataRv.adapter = dictionaryAdapter
        binding.recyclerViewAttributes.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerViewAttributes.adapter = partOfSpeechAdapter
        binding.dataRv.hasFixedSize()
        binding.dataRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING ->
                        actionExecuted = false

                    RecyclerView.SCROLL_STATE_DRAGGING ->
                        actionExecuted = false

                    // Example: the user starts on page 0 and swipes to page 2. At idle the first
                    // visible item is 2, which differs from 0, and actionExecuted is false, so
                    // row_index becomes 2 and the tabs redraw. A later idle on page 2 changes
                    // nothing.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Sync the part-of-speech tab with the page the user settled on
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val firstVisibleItemPosition =
                                layoutManager.findFirstVisibleItemPosition()
                            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != oldScrollPosition) {
                                if (!actionExecuted) {
                                    actionExecuted = true
                                    oldScrollPosition = firstVisibleItemPosition
                                    partOfSpeechAdapter?.row_index = oldScrollPosition
                                    partOfSpeechAdapter?.notifyDataSetChanged()
                                }
                            }
                            // Speech is stopped on every idle, even when the page did not change.
                            tts.stopSpeaking()
                        }
                    }
                }
            }

        })
    }

    override fun onFail(message: String) {
        setFailResponseCustom()
    }

    /**
     * Shared failure handler for every lookup path. It shows the background image and text but
     * leaves the tab row's visibility unchanged.
     */
    fun setFailResponseCustom() {
        tts.stopSpeaking()
        Toast.makeText(this, "No Word Found", Toast.LENGTH_SHORT).show()
        binding.progressBar.visibility = View.GONE
        binding.backgroundImage.visibility = View.VISIBLE
        binding.backgroundText.visibility = View.VISIBLE
        binding.dataRv.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike onStop, this passes true to stopSpeaking, which is the final call this activity
        // makes on tts.
        tts.stopSpeaking(true)
    }

    override fun onStop() {
        tts.stopSpeaking()
        super.onStop()
    }

    /**
     * The soft keyboard is hidden twice, once through InputMethodManager and once through
     * hideKeyboard. Blank or whitespace-only input only shows a toast.
     */
    private fun search() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.inputText.windowToken,
            0
        )
        if (binding.inputText.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Write Some Word First", Toast.LENGTH_SHORT).show()
        } else {
            binding.cross.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            // The clear button's listener is set again on each search. It empties the field, which
            // also hides the result lists through afterTextChanged.
            binding.cross.setOnClickListener {
                binding.inputText.setText("")
                binding.cross.visibility = View.GONE
            }

            hideKeyboard(this, binding.search)

            // The output code is passed before the input code, and the listener is set after the
            // translation has been started.
            translation.runTranslation(
                binding.inputText.text.toString(),
                outputLangcode,
                inputLangcode
            )

            translation.setTranslationComplete(object : Translation.TranslationComplete {
                override fun translationCompleted(translation: String, language: String) {
                    // "0" means the translation failed, so the spinner is stopped and no lookup is
                    // made.
                    if (translation == "0") {
                        binding.progressBar.visibility = View.GONE
                        showToast(
                            this@DictionaryActivity,
                            "there seems to be network issue"
                        )
                    } else {
                        val translatedText = translation.split(" ")
                        Dictionary.response(word = translatedText[0], returningResponse = object : ReturningResponse {
                            override fun onSuccess(response: MutableList<DictionaryMainModel>) {
                                super.onSuccess(response)
                                setResponseDataCustom(response)
                            }

                            override fun onFail(message: String) {
                                setFailResponseCustom()
                            }
                        })
                        // Shows the progress bar again once the lookup has been started.
                        // setResponseDataCustom and setFailResponseCustom hide it.
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
            })
        }

    }

    /**
     * Tab selection scrolls straight to the matching meaning page without animation.
     */
    override fun selected_position(pos: Int) {
        binding.dataRv.scrollToPosition(pos);
    }

    override fun onAttributeClick(position: Int, item: String) {
        binding.dataRv.scrollToPosition(position)
    }

    /**
     * When the activity was opened from the keyboard, Back closes this activity together with the
     * activities below it in the task that share its affinity, instead of returning to them.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("fromKb", false)) {
            finishAffinity()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Asks for free-form recognition in the current input language. If no activity can handle the
     * recognizer intent, the start call throws and a not-supported toast is shown instead.
     */
    private fun voice() {
        tts.stopSpeaking()
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLangcode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Headings are read aloud through tts, while copy and share pass the text to the shared helper
     * functions.
     */
    override fun onDictionaryHeadingClick(text: String) {
        tts.speak(text)
    }

    override fun onDictionaryCopyClick(text: String) {
        copyText(this, text)
    }

    override fun onDictionaryShareClick(text: String) {
        shareText(this, text)
    }

}
