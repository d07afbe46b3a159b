/*
 * Displays a saved image file from the "img" path extra, titled by the "name" extra or else the
 * file name. It offers share and delete. Sharing wraps the file in a FileProvider URI and grants
 * read permission to the receiver. Deleting removes the file and brings up a fresh SavedImages
 * list.
 */
package com.weltano.keyboard.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.weltano.keyboard.databinding.ActivityImageViewerScreenBinding
import hindi.chat.keyboard.helper.showToast
import java.io.File

/** Shows one saved picture (extras "img" = path, "name"), zoomable; shares or deletes it. */
class ImageViewerScreen : AppCompatActivity() {

    private val binding by lazy { ActivityImageViewerScreenBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val file = File(intent.getStringExtra("img") ?: "")
        binding.include5.txtViewTitle.text = intent.getStringExtra("name") ?: file.name
        // The signature keys Glide's cache by the file's modification time, so a file rewritten at
        // the same path is reloaded instead of served from cache.
        Glide.with(this).load(file).signature(ObjectKey(file.lastModified())).into(binding.imgViewer)
        binding.include5.backToolBtn.setOnClickListener { onBackPressed() }
        binding.include5.shareImg.setOnClickListener {
            // The authority must match a FileProvider declared as packageName.provider, and the
            // file must lie under one of its configured paths, otherwise this throws.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            val share = Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share image"))
        }
        binding.include5.delImg.setOnClickListener {
            if (file.delete()) {
                showToast(this, "Image deleted")
                // Recreates the list below so the deleted picture is gone from it.
                startActivity(
                    Intent(this, SavedImages::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                // Also ends this screen when no SavedImages instance was below it for CLEAR_TOP to
                // clear.
                finish()
            } else {
                showToast(this, "Failed to delete this image")
            }
        }
    }
}
