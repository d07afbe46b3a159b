/*
 * Shows one notification whose title, body and image URL were stored in preferences, and offers to
 * copy, share or go back from it. onCreate reads those values, resets the stored flag, starts the
 * Glide image load and then wires the toolbar and ads. When the image loads, it is displayed and
 * written to a JPEG, and its path is kept in imagePath. shareTexts attaches that file through
 * FileProvider if it exists. Until then, only the texts are shared. The flag read at startup,
 * checkWhereTo, decides whether leaving this screen also opens IndexActivityMain.
 */
package com.weltano.keyboard.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivityNotificationBinding
import com.weltano.keyboard.helper.copyText
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : BaseClass() {

    private var checkWhereTo = false
    var imageBitmap: Bitmap? = null

    private var strValueBody = ""
    private var strValueTitle = ""
    private var strValueImage = ""
    private val remoteViewModel: RemoteViewModel by viewModel()

    private var resultedText = ""

    val binding by lazy { ActivityNotificationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is read and then cleared at once, so it applies to this launch only, and a
        // later start of this screen sees false unless the flag is set again.
        checkWhereTo = prefs.myApplicationPrefs.notification
        prefs.myApplicationPrefs.notification = false
        strValueBody = prefs.myApplicationPrefs.notificationBody
        strValueTitle = prefs.myApplicationPrefs.notificationTitle
        strValueImage = prefs.myApplicationPrefs.notificationImage
        // Glide loads asynchronously and delivers onResourceReady on the main thread, so the share
        // button may be pressed before imagePath is filled.
        CoroutineScope(Dispatchers.Main).launch {
            downloadImage(strValueImage)
        }
        binding.toolbar.titleToolbar.text = "Notification"
        binding.toolbar.copyNotification.visibility = View.VISIBLE
        binding.toolbar.shareNotification.visibility = View.VISIBLE
        initListener()
        loadAds()
    }

    private fun loadAds() {
        showAdmobInterstitial()
        loadNativeAdNew(
            remoteConfig = remoteViewModel.getRemoteConfig(mContext = this)?.nativ_id_notif?.value,
            frameLayout = binding.nativeAd,
            nativeId = getString(R.string.nativ_id_notif),
            isMedia = true
        )
    }


    private fun initListener() {
        binding.notificationText.text = strValueBody
        binding.notificationTitle.text = strValueTitle
        binding.notificationText.movementMethod = ScrollingMovementMethod()
        // Title and body are joined with no separator, so "Hi" and "there" give "Hithere". The
        // copy button, speakText and the empty checks in shareTexts use this joined string.
        resultedText = "$strValueTitle$strValueBody"
        binding.toolbar.backToolbar.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.copyNotification.setOnClickListener {
            copyText(this, resultedText)
        }
        binding.toolbar.shareNotification.setOnClickListener {
            shareTexts()
        }
    }

    /**
     * Stays empty until the image is saved, and is set to an empty string again if saveImage
     * fails.
     */
    var imagePath = ""
    private fun shareTexts() {
        // The share is refused when there is no text and no usable image, whether the path was
        // never set or the file it names is missing.
        if (imagePath.isEmpty() && resultedText.isEmpty()) {
            showToast(this, "sorry nothing to share")
            return
        } else if (!File(imagePath).exists() && resultedText.isEmpty()) {
            showToast(this, "sorry nothing to share")
            return
        }
        try {
            // The authority has to equal the one the FileProvider is declared with. Otherwise
            // getUriForFile throws, and the catch below absorbs it. Without an image file only the
            // texts are shared.
            val imageUri = File(imagePath).takeIf { it.exists() }
                ?.let { FileProvider.getUriForFile(this@NotificationActivity, "$packageName.provider", it) }
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_SUBJECT, strValueTitle)
                putExtra(Intent.EXTRA_TEXT, strValueBody)
                imageUri?.let { putExtra(Intent.EXTRA_STREAM, it) }
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun speakText() {
        // Any speech in progress is stopped first, so a repeated call restarts from the beginning
        // instead of overlapping.
        tts.stopSpeaking()
        if (resultedText.isNotEmpty()) {
            tts.speak(resultedText, "en-us")
        }
    }

    override fun onBackPressed() {
        // This is true only when the preference flag was set at startup. In that case the main
        // screen is started before this one finishes.
        if (checkWhereTo) {
            val i = Intent(this@NotificationActivity, IndexActivityMain::class.java)
            startActivity(i)
        }
        finish()
    }

    private fun downloadImage(image: String) {
        Glide.with(this).asBitmap().load(image).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                binding.notificationImage.setImageBitmap(resource)
                // The file is written on the main thread inside the callback, replacing the path
                // each time an image loads.
                imagePath = saveImage(resource)
                imageBitmap = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }


    private fun saveImage(image: Bitmap): String {
        val savedImagePath: String
        // The fixed name means each save overwrites the previous image file.
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File(getExternalFilesDir("")?.toString() ?: "null")
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        // An empty string is returned both when the directory cannot be created and when writing
        // throws, which makes shareTexts fall back to text only. The JPEG is written at full
        // quality, 100.
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        } else {
            return ""
        }
        return savedImagePath
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item follows the same route as the back button, including the
        // conditional start of IndexActivityMain.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
