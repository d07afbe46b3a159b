/*
 * Lists every file under the app's "Saved" external files folder as a two-column grid and opens a
 * tapped file in ImageViewerScreen. onCreate sets up the toolbar and grid, then loadList scans the
 * folder on an IO coroutine into imagesList. It switches back to the main thread to hide the
 * loading dialog and show either the grid or the empty view. Taps pass the file path and name as
 * "img" and "name" extras, and a counter paces interstitial ads.
 */
package com.weltano.keyboard.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivitySavedImagesBinding
import com.weltano.keyboard.models.SavedImageModel
import com.weltano.keyboard.ui.adapters.SavedAdapter
import com.weltano.keyboard.utils.LoadingUtils
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.remote_config.RemoteViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedImages : AppCompatActivity(), SavedAdapter.ImageClickListener {

    private var adapter: SavedAdapter? = null
    private lateinit var imagesList: ArrayList<SavedImageModel>
    private val binding: ActivitySavedImagesBinding by lazy {
        ActivitySavedImagesBinding.inflate(layoutInflater)
    }
    private var adcounterTranslator = 0
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolBar()
        // setupRecycle must run before loadList, since it creates imagesList, which the background
        // scan appends to.
        setupRecycle()
        loadList()
        // An interstitial shows on entry only when the caller set "fromActivity" to true; a
        // missing extra counts as false.
        val fromActivity: Boolean = intent.getBooleanExtra("fromActivity", false)
        if (fromActivity) {
            showAdmobInterstitial()
        }

        loadNativeAdNew(
                null,
                remoteViewModel.getRemoteConfig(this@SavedImages)?.nativ_id_text_photo?.value,
                binding.adLayout,
                resources.getString(R.string.nativ_id_text_photo),
                true
        )

    }

    private fun setupRecycle() {

        imagesList = ArrayList()
        binding.savedRecycle.apply {
            hasFixedSize()
            layoutManager = GridLayoutManager(this@SavedImages, 2)

        }
        // The adapter is built here but attached to the RecyclerView only in displayList, and only
        // when at least one file was found.
        adapter = SavedAdapter(this)
    }

    private fun loadList() {

        LoadingUtils.showDialog(this@SavedImages, false)
        // walk() descends into subfolders, so files in nested directories are listed too;
        // directories themselves are filtered out.
        CoroutineScope(Dispatchers.IO).launch {

            // Collect every file from the saved images folder
            File("${getExternalFilesDir("Saved")}").walk()
                .filter { it.isFile }.forEach {
                    imagesList.add(
                        SavedImageModel(
                            name = it.name,
                            path = it.absolutePath
                        )
                    )
                }

            // The list is filled on the IO thread and read only after this switch to the main
            // thread, where views may be touched.
            withContext(Dispatchers.Main) {
                LoadingUtils.hideDialog()
                displayList()
            }
        }


    }

    private fun displayList() {

        if (imagesList.isNotEmpty()) {

            binding.apply {

                adapter?.differ?.submitList(imagesList)
                savedRecycle.adapter = adapter
                noItems.visibility = View.GONE
                savedRecycle.visibility = View.VISIBLE

            }

        } else {

            binding.apply {


                noItems.visibility = View.VISIBLE
                savedRecycle.visibility = View.GONE


            }
        }
    }

    private fun setToolBar() {

        binding.toolbar.titleToolbar.text = "Saved Images"
        binding.toolbar.backToolbar.setOnClickListener {
            onBackPressed()
        }
    }

    override fun selectedImage(savedImageModel: SavedImageModel, position: Int) {

        startActivity(Intent(this@SavedImages, ImageViewerScreen::class.java).apply {
            putExtra("img", savedImageModel.path)
            putExtra("name", savedImageModel.name)
        })

        showInterstitialAd()
    }

    // Shows an interstitial on every second opened image
    private fun showInterstitialAd() {
        // With the counter at 0, the first tap raises it to 1 and the second shows the ad and
        // resets it to 0.
        if (adcounterTranslator >= 1) {
            showAdmobInterstitial()
            adcounterTranslator = 0
        } else {
            adcounterTranslator ++
        }
    }

    /**
     * No super call, so this activity is not finished; IndexActivityMain is started on top of it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@SavedImages, IndexActivityMain::class.java))
    }
}
