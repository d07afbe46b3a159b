package com.weltano.keyboard.helper

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.AppOpen
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.mvvm.repository.LanguageRepository
import hindi.chat.keyboard.helper.showToast
import java.io.File

private var pendingAppOpenResult: (() -> Unit)? = null

/** Run by AppOpen once its ad is dismissed. */
val appOpenResult: (() -> Unit)? get() = pendingAppOpenResult

/**
 * Runs [callback] once the app-open ad step is over: at once when no app-open ad is showing, else
 * when it is dismissed. Null drops a waiting callback.
 */
fun setAppOpenResult(callback: (() -> Unit)?) {
    if (callback == null || !AppOpen.isShowingAd) {
        pendingAppOpenResult = null
        callback?.invoke()
    } else {
        pendingAppOpenResult = {
            pendingAppOpenResult = null
            callback()
        }
    }
}

private const val ITEM_ADS_EVERY = 3
private val itemAdCounts = HashMap<String, Int>()

/** Shows an interstitial on every third call for the same [key]. */
private fun Activity.itemAds(key: String) {
    val count = (itemAdCounts[key] ?: 0) + 1
    itemAdCounts[key] = if (count >= ITEM_ADS_EVERY) 0 else count
    if (count >= ITEM_ADS_EVERY) showAdmobInterstitial()
}

fun chatTranslatorItemAds(activity: Activity) = activity.itemAds("chatTranslatorItem")

fun translatorItemAds(activity: Activity) = activity.itemAds("translator")

fun themesFragmentItemAds(activity: Activity) = activity.itemAds("themesFragmentItem")

/** Sets this view's size in dp; a null dimension stays as it is. */
fun View.changeViewWidthHeight(width: Float? = null, height: Float? = null) {
    val density = resources.displayMetrics.density
    val params = layoutParams ?: return
    width?.let { params.width = (it * density).toInt() }
    height?.let { params.height = (it * density).toInt() }
    layoutParams = params
}

fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    showToast(context, "Copied")
}

fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(intent, "Share via"))
}

private const val CLICK_GUARD_MS = 1000L

/** Keeps a drawer item from being tapped twice while its screen opens. */
fun MenuItem.disableItem() {
    isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ isEnabled = true }, CLICK_GUARD_MS)
}

fun disableMultiClick(view: View) {
    view.isEnabled = false
    view.postDelayed({ view.isEnabled = true }, CLICK_GUARD_MS)
}

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Drops leading spaces that were typed into [editText]. */
fun removeSpace(context: Context, editText: EditText) {
    val text = editText.text.toString()
    val trimmed = text.trimStart()
    if (trimmed.length != text.length) {
        editText.setText(trimmed)
        editText.setSelection(trimmed.length)
    }
}

/** The flag drawable of a language name (LanguageRepository's flagName), or null. */
fun setFlags(context: Context, languageName: String): Int? {
    val flagName = LanguageRepository.loadAllLanguages()
        .firstOrNull { it.languageName == languageName }?.flagName ?: return null
    val id = context.resources.getIdentifier(flagName, "drawable", context.packageName)
    return if (id == 0) null else id
}

fun setStatusBarGradiant(activity: Activity) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
}

/** Fills the spinner with [items], selects [defaultIndex] and reports each selected position. */
fun Spinner.setupSpinner(items: List<String>, onSelected: (Int) -> Unit, defaultIndex: Int = 0) {
    adapter = ArrayAdapter(context, R.layout.spinner_item, items)
    setSelection(defaultIndex)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

fun getFileNameByUri(context: Context, uri: Uri): String {
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
    }
    return uri.lastPathSegment ?: "image"
}

/** Copies [uri] into getExternalFilesDir(null) as [fileName]; returns the copy. */
fun copyUriToExternalFilesDir(context: Context, uri: Uri, fileName: String): File {
    val file = File(context.getExternalFilesDir(null), fileName)
    context.contentResolver.openInputStream(uri)!!.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}
