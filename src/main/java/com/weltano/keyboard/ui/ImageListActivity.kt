/*
 * Entry screen for putting text on a photo. The select button opens the system content picker for
 * images, the saved button opens SavedImages, and a native ad fills its frame. A picked image's
 * content URI goes to NewEditorActivity, and cancelling the picker starts nothing.
 */
package com.weltano.keyboard.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.weltano.keyboard.R
import com.weltano.keyboard.databinding.ActivityImgListLayoutBinding
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Text on photo hub: pick a picture to edit, or open the saved pictures. */
class ImageListActivity : BaseClass() {

    private val binding by lazy { ActivityImgListLayoutBinding.inflate(layoutInflater) }
    private val remoteViewModel: RemoteViewModel by viewModel()

    // The picked picture opens in the editor under the "uri" extra.
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            startActivity(Intent(this, NewEditorActivity::class.java).putExtra("uri", uri))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.titleToolbar.text = getString(R.string.text_on_photo)
        binding.toolbar.backToolbar.setOnClickListener { onBackPressed() }
        binding.selectImg.setOnClickListener { pickImage.launch("image/*") }
        binding.savedImg.setOnClickListener {
            startActivity(Intent(this, SavedImages::class.java))
        }
        // Passes the remote config's id, which is null when the config or its field is absent,
        // alongside the id from resources.
        loadNativeAdNew(
            null,
            remoteViewModel.getRemoteConfig(this)?.nativ_id_text_photo?.value,
            binding.nativeAd,
            getString(R.string.nativ_id_text_photo)
        )
    }
}
