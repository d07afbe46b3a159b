/*
 * Runs a photo-editing screen built on the PhotoEditor library. The image from the intent's "uri"
 * extra is loaded into the editor view, and two horizontal lists let the user pick an editing tool
 * or a filter. Tool picks arrive in selectedTool, which switches brush drawing mode and opens the
 * brush-property sheet, the emoji sheet or a text dialog; callbacks from those sheets go to the
 * one shared PhotoEditor instance. Only one of the two lists is visible at a time, and Back
 * returns from filters to tools before it offers the save dialog. Saving renders the edit to a
 * bitmap, writes it as a JPEG into app-specific external storage, then opens SavedImages and
 * finishes.
 */
package com.weltano.keyboard.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivityNewEditorBinding
import com.weltano.keyboard.models.FilterModel
import com.weltano.keyboard.models.ToolModel
import com.weltano.keyboard.photoeditor.TextEditorDialogFragment
import com.weltano.keyboard.ui.adapters.PhotoFilterAdapter
import com.weltano.keyboard.ui.adapters.PhotoToolAdapter
import com.weltano.keyboard.ui.fragments.BrushProperties
import com.weltano.keyboard.ui.fragments.EmojiBSFragment
import com.weltano.keyboard.utils.LoadingUtils
import com.weltano.keyboard.utils.PhotoToolType
import hindi.chat.keyboard.helper.showToast
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class NewEditorActivity : BaseClass(), PhotoToolAdapter.ToolsSelection,
    PhotoFilterAdapter.SelectFilters, OnPhotoEditorListener, BrushProperties.Properties,
    EmojiBSFragment.EmojiListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use of
     * binding gets that same instance, so listeners and adapters all attach to the views on
     * screen.
     */
    private val binding: ActivityNewEditorBinding by lazy {
        ActivityNewEditorBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Filled by loadTools and loadFilters; reading it before they run throws
     * UninitializedPropertyAccessException, so the adapter setup must come after them.
     */
    private lateinit var toolsArrayList: ArrayList<ToolModel>
    private lateinit var filtersArrayList: ArrayList<FilterModel>
    /**
     * Set once in initiateEditor and always used through safe calls, so any handler that runs
     * before it is built does nothing instead of crashing.
     */
    private var photoEditor: PhotoEditor? = null
    /**
     * Both sheets are created once and reused for every open, and the activity registers itself as
     * their listener in initiateEditor.
     */
    private var brushProperties: BrushProperties? = null
    private var mEmojiBSFragment: EmojiBSFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The image is loaded into binding.photoView.source, which is the same view the editor
        // wraps in initiateEditor.
        checkIncomingImage()
        initiateEditor()
        modifyEditorFeatures()
        // The two lists must be filled before the setup calls below hand them to their adapters.
        loadTools()
        loadFilters()
        setupToolRecycle()
        setupFilterRecycle()
        // The save button passes saveFilteredImage as a lambda to showAdmobInterstitial rather
        // than calling it directly, as the dialog's Save button does too.
        binding.imgSave.setOnClickListener {
            showAdmobInterstitial({
                saveFilteredImage()
            })
        }
    }

    /**
     * List order is the order shown in the tool row, and each entry carries the PhotoToolType that
     * selectedTool switches on.
     */
    private fun loadTools() {
        toolsArrayList = arrayListOf<ToolModel>()
        toolsArrayList.add(ToolModel("Brush", R.drawable.ic_brush, PhotoToolType.BRUSH))
        toolsArrayList.add(ToolModel("Text", R.drawable.ic_text, PhotoToolType.TEXT))
        toolsArrayList.add(ToolModel("Eraser", R.drawable.ic_erase, PhotoToolType.ERASER))
        toolsArrayList.add(ToolModel("Filter", R.drawable.ic_filter, PhotoToolType.FILTER))
        toolsArrayList.add(ToolModel("Emoji", R.drawable.ic_emoji, PhotoToolType.EMOJI))
    }

    /**
     * Holds 24 entries; the first, PhotoFilter.NONE, lets the user go back to the unfiltered image
     * through selectedFilters.
     */
    private fun loadFilters() {
        filtersArrayList = arrayListOf<FilterModel>()
        filtersArrayList.add(FilterModel("Original", R.drawable.original, PhotoFilter.NONE))
        filtersArrayList.add(FilterModel("Auto Fix", R.drawable.auto_fix, PhotoFilter.AUTO_FIX))
        filtersArrayList.add(FilterModel("Black&White", R.drawable.b_n_w, PhotoFilter.BLACK_WHITE))
        filtersArrayList.add(FilterModel("Brightness", R.drawable.brightness, PhotoFilter.BRIGHTNESS))
        filtersArrayList.add(FilterModel("Contrast", R.drawable.contrast, PhotoFilter.CONTRAST))
        filtersArrayList.add(FilterModel("Cross Process", R.drawable.cross_process, PhotoFilter.CROSS_PROCESS))
        filtersArrayList.add(FilterModel("Documentary", R.drawable.documentary, PhotoFilter.DOCUMENTARY))
        filtersArrayList.add(FilterModel("Due Tone", R.drawable.dual_tone, PhotoFilter.DUE_TONE))
        filtersArrayList.add(FilterModel("Fill Light", R.drawable.fill_light, PhotoFilter.FILL_LIGHT))
        filtersArrayList.add(FilterModel("Fish Eye", R.drawable.fish_eye, PhotoFilter.FISH_EYE))
        filtersArrayList.add(FilterModel("Flip Vertical", R.drawable.flip_vertical, PhotoFilter.FLIP_VERTICAL))
        filtersArrayList.add(FilterModel("Flip Horizontal", R.drawable.flip_horizental, PhotoFilter.FLIP_HORIZONTAL))
        filtersArrayList.add(FilterModel("Grain", R.drawable.grain, PhotoFilter.GRAIN))
        filtersArrayList.add(FilterModel("Gray Scale", R.drawable.gray_scale, PhotoFilter.GRAY_SCALE))
        filtersArrayList.add(FilterModel("Lomish", R.drawable.lomish, PhotoFilter.LOMISH))
        filtersArrayList.add(FilterModel("Negative", R.drawable.negative, PhotoFilter.NEGATIVE))
        filtersArrayList.add(FilterModel("Posterize", R.drawable.posterize, PhotoFilter.POSTERIZE))
        filtersArrayList.add(FilterModel("Rotate", R.drawable.rotate, PhotoFilter.ROTATE))
        filtersArrayList.add(FilterModel("Saturate", R.drawable.saturate, PhotoFilter.SATURATE))
        filtersArrayList.add(FilterModel("Sepia", R.drawable.sepia, PhotoFilter.SEPIA))
        filtersArrayList.add(FilterModel("Sharpen", R.drawable.sharpen, PhotoFilter.SHARPEN))
        filtersArrayList.add(FilterModel("Temperature", R.drawable.temprature, PhotoFilter.TEMPERATURE))
        filtersArrayList.add(FilterModel("Tint", R.drawable.tint, PhotoFilter.TINT))
        filtersArrayList.add(FilterModel("Vignette", R.drawable.vignette, PhotoFilter.VIGNETTE))
    }

    private fun setupToolRecycle() {
        // The lists never change size after setup, so fixed size is declared.
        binding.rTools.setHasFixedSize(true)
        binding.rTools.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rTools.adapter = PhotoToolAdapter(toolsArrayList, this)
    }

    private fun setupFilterRecycle() {
        binding.rFilters.setHasFixedSize(true)
        binding.rFilters.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rFilters.adapter = PhotoFilterAdapter(filtersArrayList, this)
    }

    private fun setToolTitle(title: String) {
        binding.toolTitle.text = title
    }

    /**
     * Pinch text scaling lets added text views be resized with two fingers. Registering this
     * activity as the listener is what routes taps on existing text to onEditTextChangeListener.
     */
    private fun initiateEditor() {
        photoEditor = PhotoEditor.Builder(this, binding.photoView)
            .setPinchTextScalable(true)
            .build()
        photoEditor?.setOnPhotoEditorListener(this)
        brushProperties = BrushProperties()
        mEmojiBSFragment = EmojiBSFragment()
        mEmojiBSFragment?.setEmojiListener(this)
        brushProperties?.setPropertiesChangeListener(this)
    }

    private fun checkIncomingImage() {
        intent?.let {
            // The extra is read untyped and passed to Glide as given, so a Uri, a String or a File
            // would each load.
            val image = it.extras?.get("uri")
            Log.d("NewEditorActivity", "onCreate:" + image + " ")
            Glide.with(this)
                .load(image)
                .into(binding.photoView.source)
        }
    }

    private fun modifyEditorFeatures() {
        binding.vUndo.setOnClickListener {
            photoEditor?.undo()
        }
        binding.vRedo.setOnClickListener {
            photoEditor?.redo()
        }
    }

    /**
     * The isAdded check stops a second show of a sheet that is already on screen, which the
     * FragmentManager would reject with an IllegalStateException; a null sheet is ignored.
     */
    private fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * True shows the tool row and hides the filter row, false does the reverse; onBackPressed
     * reads the filter row's visibility to know which state is active.
     */
    private fun enableToolVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.rTools.visibility = View.VISIBLE
            binding.rFilters.visibility = View.GONE
        } else {
            binding.rTools.visibility = View.GONE
            binding.rFilters.visibility = View.VISIBLE
        }
    }

    override fun onAddViewListener(viewType: ViewType?, numberOfAddedViews: Int) {

    }

    /**
     * PhotoEditor calls this when the user taps text already on the image. The dialog opens
     * pre-filled with that text and color, and on confirm editText replaces the content and color
     * of that same rootView. If text is null no dialog opens and nothing changes.
     */
    override fun onEditTextChangeListener(rootView: View?, text: String?, colorCode: Int) {
        var textEditorDialogFragment: TextEditorDialogFragment? = null
        if (text != null) {
            textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode)
        }
        textEditorDialogFragment?.setOnTextEditorListener { inputText, newColorCode ->
            val styleBuilder = TextStyleBuilder()
            styleBuilder.withTextColor(newColorCode)
            if (rootView != null) {
                photoEditor?.editText(rootView, inputText, styleBuilder)
            }
        }
    }

    override fun onRemoveViewListener(viewType: ViewType?, numberOfAddedViews: Int) {

    }

    override fun onStartViewChangeListener(viewType: ViewType?) {

    }

    override fun onStopViewChangeListener(viewType: ViewType?) {

    }

    override fun onTouchSourceImage(event: MotionEvent?) {

    }

    /**
     * The emoji is added as a new view on the image through the shared editor.
     */
    override fun onEmojiClick(emojiUnicode: String?) {
        photoEditor?.addEmoji(emojiUnicode)
    }

    /**
     * The three brush callbacks forward values from the BrushProperties sheet straight to the
     * editor, so they take effect on the next stroke.
     */
    override fun onColorChanged(colorCode: Int) {
        photoEditor?.setBrushColor(colorCode)
    }

    override fun onOpacityChanged(opacity: Int) {
        photoEditor?.setOpacity(opacity)
    }

    override fun onBrushSizeChanged(brushSize: Int) {
        photoEditor?.setBrushSize(brushSize)
    }

    /**
     * Every branch except BRUSH turns drawing mode off, so strokes are only possible after
     * choosing Brush again.
     */
    override fun selectedTool(toolType: PhotoToolType) {
        when (toolType) {
            PhotoToolType.BRUSH -> {
                setToolTitle("Brush")
                enableBrush(true)
                showBottomSheetDialogFragment(brushProperties)
            }
            PhotoToolType.TEXT -> {
                setToolTitle("Text")
                enableBrush(false)
                // A new dialog is opened on each pick, and its confirmed text is added as a fresh
                // text view rather than editing an existing one.
                TextEditorDialogFragment.show(this)
                    .setOnTextEditorListener { inputText, colorCode ->
                        val styleBuilder = TextStyleBuilder()
                        styleBuilder.withTextColor(colorCode)
                        photoEditor?.addText(inputText, styleBuilder)
                    }
            }
            PhotoToolType.ERASER -> {
                enableBrush(false)
                setToolTitle("Eraser")
                // Switches the brush to erasing strokes.
                photoEditor?.brushEraser()
            }
            PhotoToolType.FILTER -> {
                enableBrush(false)
                setToolTitle("Filter")
                // Swaps the tool row for the filter row; Back swaps them back.
                enableToolVisibility(false)
            }
            PhotoToolType.EMOJI -> {
                enableBrush(false)
                setToolTitle("Emoji")
                showBottomSheetDialogFragment(mEmojiBSFragment)
            }
            else -> {}
        }
    }

    /**
     * Both branches only forward the flag, so enableBrush(x) is the same as
     * setBrushDrawingMode(x).
     */
    private fun enableBrush(isEnable: Boolean) {
        if (isEnable) {
            photoEditor?.setBrushDrawingMode(true)
        } else {
            photoEditor?.setBrushDrawingMode(false)
        }
    }

    override fun selectedFilters(imageFilters: PhotoFilter) {
        // The effect applies to the source image; picking "Original" passes PhotoFilter.NONE.
        photoEditor?.setFilterEffect(imageFilters)
    }

    /**
     * super is not called, so Back never closes the screen by itself: from the filter row it
     * returns to tools, otherwise it asks what to do, and the screen closes only through Discard
     * or a successful save.
     */
    override fun onBackPressed() {
        if (binding.rFilters.visibility == View.VISIBLE) {
            enableToolVisibility(true)
        } else {
            showSaveDialog()
        }
    }

    private fun showSaveDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.msg_save_image))
        builder.setPositiveButton("Save") { _: DialogInterface?, _: Int ->
            showAdmobInterstitial({
                saveFilteredImage()
            })
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface?, which: Int -> dialog!!.dismiss() }
        // Finishes without saving, so all edits are lost.
        builder.setNeutralButton(
            "Discard"
        ) { dialog: DialogInterface?, which: Int -> finish() }
        builder.create().show()
    }

    /**
     * The loading dialog stays up until one of the two callbacks below hides it. Rendering happens
     * inside saveAsBitmap, and the file write and screen change wait for onBitmapReady.
     */
    internal fun saveFilteredImage() {
        LoadingUtils.showDialog(this, false)
        photoEditor?.saveAsBitmap(object : OnSaveBitmap {
            override fun onBitmapReady(saveBitmap: Bitmap?) {
                if (saveBitmap != null) {
                    val saveImagePath = saveImage(saveBitmap)
                    Log.d("NewEditorActivity", "onBitmapReady:" + saveImagePath)
                    // An empty path means saveImage failed, so the failure path runs and the
                    // return stops the success navigation below.
                    if (saveImagePath.isEmpty()) return onFailure(null)
                }
                LoadingUtils.hideDialog()
                // Success leads to SavedImages, and finish removes the editor so Back from there
                // does not return to it.
                showToast(this@NewEditorActivity, "Image saved successfully")
                val intent = Intent(this@NewEditorActivity, SavedImages::class.java)
                startActivity(intent)
                finish()
            }

            // The user stays on the editor with the edits intact, so saving can be tried again.
            override fun onFailure(e: java.lang.Exception?) {
                LoadingUtils.hideDialog()
                showToast(this@NewEditorActivity, "Failed to save this image")
            }

        })
    }

    /**
     * Returns the absolute path of the written file, or "" when the directory could not be
     * created or the file could not be written.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        // The name is fixed, so each save overwrites the previous image in the same folder.
        val imageFileName = "Spanish_keyboard_image.jpeg"
        val storageDir: File = File("${getExternalFilesDir("Saved")}")
        var success = true
        // mkdirs is only tried when the folder is missing, so an existing folder counts as
        // success.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            // The path is recorded before writing, so the catch below has to clear it again.
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // 100 is the highest JPEG quality; the format is lossy even at that setting.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
                Log.d("imagePath", savedImagePath)
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing the path keeps a partly written file from being reported as saved.
                savedImagePath = ""
            }
        }
        return savedImagePath
    }
}
