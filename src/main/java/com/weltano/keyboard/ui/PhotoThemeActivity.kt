/*
 * Lets the user pick an image, crop it and save it as the keyboard's photo background. The picked
 * image is first copied into the app's external files directory on an IO coroutine. It is then
 * shown and sent to the crop screen, and the crop result overwrites that same copy. Apply stores
 * the copy's path in prefs. The fields uri, path and imageUri carry the image between these steps,
 * so the copy must set path before the crop or Apply steps read it.
 */
package com.weltano.keyboard.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivityPhotoThemeBinding
import com.weltano.keyboard.helper.copyUriToExternalFilesDir
import com.weltano.keyboard.helper.getFileNameByUri
import com.weltano.keyboard.helper.setAppOpenResult
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.remote_config.RemoteViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoThemeActivity : BaseClass() {
    /**
     * Registered in onCreate; the picker click dereferences it with !!, which holds because clicks
     * can only arrive after onCreate has run.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    var uri: Uri? = null
    /**
     * Absolute path of the local copy, built as the external files dir plus "/" plus the file
     * name; the crop result and Apply both read it with !!.
     */
    var path: String? = null
    private var isResultSuccessful = false

    private val binding by lazy {
        ActivityPhotoThemeBinding.inflate(layoutInflater)
    }

    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.titleToolbar.text = resources.getString(R.string.phototheme)

        loadAds()
        allClicks()

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                isResultSuccessful = true
                uri = data!!.data
                val context: Context = this@PhotoThemeActivity
                // File(...).name keeps only the last path segment, so a name such as a/b/photo.jpg
                // becomes photo.jpg.
                val filename = File(getFileNameByUri(context, uri!!)).name
                showToast(context, "Processing please wait....")
                // The copy runs off the main thread, and path is assigned only after the copy call
                // returns.
                CoroutineScope(Dispatchers.IO).launch {
                    copyUriToExternalFilesDir(context, uri!!, filename)
                    path = (getExternalFilesDir(null)?.toString() ?: "null") + "/" + filename
                }.invokeOnCompletion {
                    // invokeOnCompletion runs when the job ends, whether normally or by exception,
                    // on the thread that finished it; that is why activityResultCallback posts its
                    // work to the main looper.
                    setAppOpenResult {
                        activityResultCallback()
                    }
                }
            }
        }
    }

    fun activityResultCallback() {
        // Waits 800 ms on the main looper before touching views; runOnUiThread then runs its block
        // at once, since it is already on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                binding.layoutPicker.visibility = View.GONE
                binding.imageViewPhotoTheme.setImageURI(
                    Uri.parse(path)
                )
                imageUri = uri
                // The crop screen receives its source URI and options inside a nested bundle; the
                // options allow rotation and turn guidelines on.
                val intent = Intent(this@PhotoThemeActivity, CropImageActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(
                    "CROP_IMAGE_EXTRA_SOURCE",
                    imageUri
                )
                val cropImageOptions = CropImageOptions()
                cropImageOptions.allowRotation = true
                cropImageOptions.guidelines = CropImageView.Guidelines.ON
                bundle.putParcelable(
                    "CROP_IMAGE_EXTRA_OPTIONS",
                    cropImageOptions
                )
                intent.putExtra(
                    "CROP_IMAGE_EXTRA_BUNDLE",
                    bundle
                )
                cropPickerLauncher.launch(intent)
                // Clears the callback handed to setAppOpenResult once the crop screen has been
                // launched.
                setAppOpenResult(null)
            }
        }, 800)
    }

    private fun allClicks() = with(binding) {
        pickerButton.setOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            resultLauncher!!.launch(intent)
        }
        applyButton.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            isResultSuccessful = true
            // Throws if no image has been copied yet, because path is still null.
            prefs.myApplicationPrefs.photoTheme = path!!
            // Click listeners run on the main thread, so myLooper is the main looper here. The UI
            // reset, the interstitial and the customTheme flag wait 2 s, while the toast below
            // shows right away.
            Handler(Looper.myLooper()!!).postDelayed({
                layoutApplyCancel.visibility = View.GONE
                imageLayout.visibility = View.GONE
                layoutPicker.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                this@PhotoThemeActivity.showAdmobInterstitial()
                prefs.myApplicationPrefs.customTheme = true
            }, 2000)
            showToast(this@PhotoThemeActivity, "Background successfully applied")
        }
        toolbar.backToolbar.setOnClickListener {
            onBackPressed()
        }
        // Only hides the preview; path and the cached file are kept.
        cancelButton.setOnClickListener {
            layoutApplyCancel.visibility = View.GONE
            imageLayout.visibility = View.GONE
            layoutPicker.visibility = View.VISIBLE
        }
    }

    private var imageUri: Uri? = null

    private fun loadAds() {
        val adFrameLayout = binding.include4
        // Null when the remote config or its nativ_id_theme entry is absent.
        val adsId = remoteViewModel.getRemoteConfig(this)?.nativ_id_theme?.value
        loadNativeAdNew(
            null,
            remoteConfig = adsId,
            adFrameLayout,
            resources.getString(R.string.nativ_id_theme)
        )

        // Starting from 0, the first arrival from index makes the count 1 and shows no ad. The
        // second makes it 2, resets it to 0 and shows an interstitial, so every second arrival
        // shows one.
        if (intent.getBooleanExtra("fromIndex", false)) {
            IndexActivityMain.indexAdCount++
            if (IndexActivityMain.indexAdCount == 2) {
                IndexActivityMain.indexAdCount = 0
                showAdmobInterstitial()
            }
        }
        if (intent.getBooleanExtra("fromNav", false)) {
            showAdmobInterstitial()
        }
    }

    /**
     * Registered as a property initializer, so it exists before onCreate and before
     * activityResultCallback can launch it.
     */
    private val cropPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Throws if the crop result extra is missing.
                val result = result.data?.getParcelableExtra<CropImage.ActivityResult>(
                    "CROP_IMAGE_EXTRA_RESULT"
                )!!

                // Replace the cached copy at path with the cropped image
                val file = File(path!!)
                if (file.exists()) {
                    file.delete()
                }

                val inputStream = contentResolver.openInputStream(result.uri)
                val outputPath = File(path!!)
                val out: OutputStream = FileOutputStream(outputPath)
                val buffer = ByteArray(1024)
                var length: Int = 0

                // Copies in 1024-byte chunks until read returns -1 at end of stream; a null stream
                // throws here through the !!. Both streams are closed either way.
                try {
                    while ((inputStream?.read(buffer))!!.also {
                            length = it
                        } > 0) {
                        out.write(buffer, 0, length)
                    }
                } finally {
                    out.close()
                    inputStream?.close()
                }

                // Shows the cropped image with Apply and Cancel; Apply then saves path, which now
                // holds the cropped bytes.
                binding.layoutApplyCancel.visibility = View.VISIBLE
                binding.imageLayout.visibility = View.VISIBLE
                binding.imageViewPhotoTheme.setImageURI(result.uri)
                imageUri = result.uri
            }
        }
}
