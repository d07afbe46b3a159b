/*
 * Walks the user through a three-step keyboard setup: enable the keyboard in the system
 * input-method settings, select it with the system input method picker, then go on to
 * IndexActivityMain. The steps field is recomputed from the system on every onResume and on each
 * INPUT_METHOD_CHANGED broadcast, and setScreen redraws the button, label, image and instruction
 * text from it. While the settings screen is open, a handler on the main looper rechecks every 200
 * ms and brings this activity back once checkIfImeIsEnabled reports true. The settingLayout click
 * branches on steps and on the current button text.
 */
package com.weltano.keyboard.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivityEnableKeyboardScreenBinding
import com.weltano.keyboard.helper.disableMultiClick
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.remote_config.RemoteViewModel
import hindi.chat.keyboard.util.checkIfImeIsEnabled
import hindi.chat.keyboard.util.checkIfImeIsSelected
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnableKeyboardScreen : BaseClass() {

    companion object {
        /**
         * Delay in milliseconds between two enabled-state checks, so about five checks per second
         * while polling runs.
         */
        private const val IME_SETTINGS_POLLING_INTERVAL = 200L
        private const val MSG_POLLING_IME_SETTINGS = 0
    }

    /**
     * Set in init during onCreate and unregistered in onDestroy, so the lateinit is assigned
     * before onDestroy reads it.
     */
    private lateinit var receiver: InputMethodChangeReceiver

    private val binding by lazy {
        ActivityEnableKeyboardScreenBinding.inflate(layoutInflater)
    }

    private val remoteViewModel: RemoteViewModel by viewModel<RemoteViewModel>()

    /**
     * 1 means not enabled, 2 enabled but not selected, 3 enabled and selected; updateStep, the
     * receiver and the polling handler write it, while setScreen and the click listener read it.
     */
    private var steps: Int = 1
    /**
     * Registered as a property initializer, before the activity is started, as the Activity Result
     * API requires; the callback only logs the result.
     */
    private val inputMethodSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult? ->

            Log.d("EnableKeyboardScreen", ":result_code= "+result!!.resultCode)

            Log.d("EnableKeyboardScreen", ":result= "+result.toString())

        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAds()

        init()
    }

    private fun loadAds() {

        // The shared counter makes the interstitial show on every second arrival from the index
        // screen: 0 becomes 1 with no ad, then 1 becomes 2, which shows the ad and resets the
        // counter to 0.
        if(intent.getBooleanExtra("fromIndex",false)){
            IndexActivityMain.indexAdCount += 1
            if(IndexActivityMain.indexAdCount == 2 )
            {
                IndexActivityMain.indexAdCount = 0
                showAdmobInterstitial()
            }
        }


        // With no connection the native ad card is hidden; otherwise the remote-config id and the
        // string resource id are both passed to the loader.
        if (isInternetAvailable(this)) {
            this@EnableKeyboardScreen.loadNativeAdNew(
                null,
                remoteViewModel.getRemoteConfig(this)?.nativ_id_kb_opner?.value,
                binding.nativeAdCard, resources.getString(R.string.nativ_id_kb_opner), true
            )

        } else {
            binding.nativeAdCard.root.visibility = View.GONE
        }
    }


    private fun init() {

        // While isFirstCome is false the back arrow is hidden; it becomes true only when the user
        // taps Done below.
        if(!prefs.myApplicationPrefs.isFirstCome)
        {
            binding.toolbar.backToolbar.visibility = View.GONE
        }

        binding.toolbar.titleToolbar.text = "Keyboard Settings"

        receiver = InputMethodChangeReceiver()
        val filter = IntentFilter("android.intent.action.INPUT_METHOD_CHANGED")
        registerReceiver(receiver, filter)


        binding.apply {

            // Step 1 opens the settings. In later steps the button text decides: the literal text
            // Done finishes setup, and any other text opens the system picker so the user can
            // select the keyboard.
            settingLayout.setOnClickListener {
                if (steps == 1) {
                    enableKeyboard()
                } else {
                    if (settingButton.text == "Done") {

                        prefs.myApplicationPrefs.isFirstCome = true

                        startActivity(Intent(this@EnableKeyboardScreen, IndexActivityMain::class.java))
                        finish()

                        disableMultiClick(it)
                    } else {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showInputMethodPicker()

                    }

                }

            }
        }
        binding.toolbar.backToolbar.setOnClickListener {
            onBackPressed()
        }

    }


    private fun enableKeyboard() {
        val intent = Intent()
        intent.action = "android.settings.INPUT_METHOD_SETTINGS"
        // Each tap creates a new handler, and each handler starts its own chain of delayed checks.
        inputMethodSettingsLauncher.launch(intent)
        SettingsPollingHandler().startPollingImeSettings()
    }

    /**
     * updateStep runs before setScreen so the screen shows the state the user left in settings or
     * the picker.
     */
    override fun onResume() {
        updateStep()
        setScreen()
        super.onResume()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Polls until the keyboard is enabled, then brings this screen back to the front.
    private inner class SettingsPollingHandler : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Once enabled, the activity brings itself forward with FLAG_ACTIVITY_NEW_TASK,
                // sets step 2 and clears pending messages, which ends this chain. Otherwise it
                // queues the next check 200 ms later.
                MSG_POLLING_IME_SETTINGS -> if (checkIfImeIsEnabled(this@EnableKeyboardScreen)) {

                    val intent =  Intent(this@EnableKeyboardScreen, EnableKeyboardScreen::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)

                    steps = 2
                    removeCallbacksAndMessages(null)
                } else {
                    startPollingImeSettings()
                }
            }
        }

        /**
         * Each call queues one message and handleMessage queues the next one, so the chain
         * continues until the enabled check succeeds.
         */
        fun startPollingImeSettings() {
            sendMessageDelayed(
                obtainMessage(MSG_POLLING_IME_SETTINGS), IME_SETTINGS_POLLING_INTERVAL
            )
        }
    }

    /**
     * Selection is checked only when the keyboard is enabled. For example, enabled and selected
     * gives 3, enabled but not selected gives 2, and disabled gives 1.
     */
    private fun updateStep() {

        if (checkIfImeIsEnabled(this)) {
            steps = 2
            if (checkIfImeIsSelected(this)) {
                steps = 3
            }
        } else {
            steps = 1
        }

    }

    private fun setScreen() {
        when (steps) {
            1 -> {
                binding.progressBar.visibility = View.GONE
                binding.settingButton.text = resources.getString(R.string.settings)
                binding.stepsTv.text = "Step 1"
                binding.stepsImageView.setImageResource(R.drawable.icon_step_1)
                binding.topTV.text = resources.getString(R.string.instruction_1)
            }

            2 -> {
                binding.progressBar.visibility = View.GONE
                binding.stepsTv.text = "Step 2"
                binding.stepsImageView.setImageResource(R.drawable.icon_step_2)
                binding.settingButton.text = resources.getString(R.string.enable_keyboard)
                binding.topTV.text = resources.getString(R.string.switch_keyboard)
            }

            3 -> {

                // Step 3 shows the progress bar for one second, then switches to the done text,
                // the done icon and the congratulations message.
                binding.progressBar.visibility = View.VISIBLE

                Handler(Looper.myLooper()!!).postDelayed({

                binding.settingButton.text = resources.getString(R.string.done)
                binding.stepsTv.text = "Step 3"
                binding.stepsImageView.setImageResource(R.drawable.done_icon)

                binding.progressBar.visibility = View.GONE
                binding.topTV.text = resources.getString(R.string.congratulations)

                },1000)



            }
        }

    }


    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both !! operators make a null intent or null action throw.
            val action = intent!!.action!!


            // Step 3 applies only when this keyboard is the selected one; otherwise step 2 needs it
            // enabled, and step 1 stays until it is.
            if (action == "android.intent.action.INPUT_METHOD_CHANGED") {
                if (checkIfImeIsSelected(this@EnableKeyboardScreen)) {
                    steps = 3
                } else {
                    updateStep()
                }
                setScreen()
            }
        }
    }


}
