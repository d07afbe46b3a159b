/*
 * Shows a two-column grid of wallpaper themes and lets the user apply one to the keyboard.
 * Wallpaper items from themeViewModel feed WallpapersAdapter. A tap checks whether this keyboard
 * is the selected input method, then opens one of two bottom sheets that onViewCreated builds
 * once: one sends the user to EnableKeyboardScreen, the other previews the wallpaper and applies
 * it. Applying writes the theme reference into prefs, marks the theme in the view model, clears
 * gradient and LED selection, and stores the id under "adapterid", which later previews compare
 * against. The sheets must exist before any tap, because the click handlers use their lateinit
 * bindings.
 */
package com.dorvidex.typing.easybengalitext.inputmethod.ui.fragments.themes

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weltano.keyboard.R
import com.weltano.keyboard.databinding.CheckEnableKeyboardLayoutBinding
import com.weltano.keyboard.databinding.FragmentThemesInnerBinding
import com.weltano.keyboard.databinding.SelectKeyboardThemeLayoutBinding
import com.weltano.keyboard.helper.themesFragmentItemAds
import com.weltano.keyboard.mvvm.model.ThemesModel
import com.weltano.keyboard.ui.EnableKeyboardScreen
import com.weltano.keyboard.ui.adapters.WallpapersAdapter
import com.weltano.keyboard.ui.fragments.BaseFragment
import hindi.chat.keyboard.helper.getMyPreferences
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.remote_config.RemoteViewModel
import hindi.chat.keyboard.util.checkIfImeIsSelected
import org.koin.androidx.viewmodel.ext.android.viewModel

class WallpaperFragment : BaseFragment() {
    private lateinit var binding: FragmentThemesInnerBinding
    /**
     * Id of the applied theme, read from "adapterid". It falls back to 310 when there is no
     * context or no preferences object, and it is read again on each preview so the comparison
     * uses the latest stored choice.
     */
    private var themeId: Long = 0L
    private var nativeAd: NativeAd? = null
    private lateinit var wallpaperBottomSheetDialog: BottomSheetDialog
    private lateinit var wallpaperEnableBottomSheetDialog: BottomSheetDialog
    private lateinit var wallpaperEnableLayoutBinding: SelectKeyboardThemeLayoutBinding
    private lateinit var wallpaperLayoutBinding: CheckEnableKeyboardLayoutBinding

    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThemesInnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        showWallpaperBottomSheet()
        showEnableWallpaperBottomSheet()
    }

    /**
     * Belongs to the fragment instance, not its view. Taps pass on only the item and its adapter
     * position.
     */
    val wallpapersAdapter = WallpapersAdapter { themesModel, adapterPosition, imageView ->
        wallpaperAdapterClick(themesModel, adapterPosition)
    }

    private fun initialization() {
        lifecycleScope.launchWhenCreated {
            // The observer is tied to viewLifecycleOwner, so it stops once the view is destroyed.
            // A fresh list copy is submitted because ListAdapter ignores a resubmitted instance
            // that is the same list.
            themeViewModel.wallpaperLiveData.observe(viewLifecycleOwner) {
                wallpapersAdapter.submitList(it.toMutableList())
            }
        }

        themeId = context?.let { getMyPreferences(it)?.getLong("adapterid", 310) } ?: 310
        // Marks the stored theme as active at startup so the grid shows the saved choice.
        themeViewModel.toggleThemeStatus(themeId, true)

        val gridManager = GridLayoutManager(context, 2)
        // Ad items span the full row
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Indexes currentList by layout position, so this relies on the submitted list
                // matching what the RecyclerView lays out.
                val themeModel = wallpapersAdapter.currentList[position]
                return if (themeModel.isAd) 2 else 1
            }
        }
        binding.themesRV.layoutManager = gridManager
        binding.themesRV.adapter = wallpapersAdapter
    }

    private fun showWallpaperBottomSheet() {
        wallpaperBottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        wallpaperLayoutBinding = CheckEnableKeyboardLayoutBinding.inflate(layoutInflater)
        wallpaperBottomSheetDialog.setContentView(wallpaperLayoutBinding.root)
    }

    private fun showEnableWallpaperBottomSheet() {
        wallpaperEnableBottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        wallpaperEnableLayoutBinding = SelectKeyboardThemeLayoutBinding.inflate(layoutInflater)
        wallpaperEnableBottomSheetDialog.setContentView(wallpaperEnableLayoutBinding.root)
    }

    /**
     * Listeners are set again on every show and replace the earlier ones. The enable button passes
     * fromThemes=true to EnableKeyboardScreen.
     */
    private fun handleBottomSheetClicks() {
        wallpaperBottomSheetDialog.show()
        wallpaperLayoutBinding.cancelBtn.setOnClickListener {
            wallpaperBottomSheetDialog.dismiss()
        }
        wallpaperLayoutBinding.enableBtn.setOnClickListener {
            wallpaperBottomSheetDialog.dismiss()
            val intent = Intent(context, EnableKeyboardScreen::class.java)
            intent.putExtra("fromThemes", true)
            startActivity(intent)
        }
    }

    private fun handleEnableBottomSheetClicks(model: ThemesModel, pos: Int) {
        wallpaperEnableBottomSheetDialog.show()
        // Position 0 hides the key overlay in the preview, and every other position shows it. For
        // example, a tap on the first grid item previews the wallpaper without keys.
        when (pos) {
            0 -> wallpaperEnableLayoutBinding.kbKeys.visibility = View.GONE
            else -> wallpaperEnableLayoutBinding.kbKeys.visibility = View.VISIBLE
        }

        val resourceName = model.img
        // Null only without a context; an unknown name gives 0.
        val resourceId = context?.resources?.getIdentifier(
            resourceName, "drawable", context?.packageName
        )
        if (resourceId != null) {
            wallpaperEnableLayoutBinding.backgroundImg.setImageResource(resourceId)
        }

        themeId = context?.let { getMyPreferences(it)?.getLong("adapterid", 310) } ?: 310
        // If the stored id is 310 and this model's id is 310, the button shows applied_theme_btn.
        // Otherwise it shows get_theme_btn.
        when (themeId) {
            model.id -> wallpaperEnableLayoutBinding.getThemes.setImageResource(
                R.drawable.applied_theme_btn
            )
            else -> wallpaperEnableLayoutBinding.getThemes.setImageResource(R.drawable.get_theme_btn)
        }

        wallpaperEnableLayoutBinding.getThemes.setOnClickListener {
            // These flags are cleared at once on every tap, before the delay, even when the theme
            // is already applied.
            prefs.myApplicationPrefs.customTheme = false
            prefs.myApplicationPrefs.themeSelection = false

            // The callback runs on the click thread's looper, which is the main one. The progress
            // bar appears right after posting and hides when the 3000 ms delay ends. Each extra
            // tap posts another callback.
            Handler(Looper.myLooper()!!).postDelayed({
                wallpaperEnableLayoutBinding.progressBar.visibility = View.GONE
                // themeId was read from preferences when the sheet opened. Picking the theme that
                // is already stored only closes the sheet and writes nothing.
                if (themeId == model.id) {
                    context?.let { showToast(it, "Theme already applied") }
                    wallpaperEnableBottomSheetDialog.dismiss()
                } else {
                    context?.let { showToast(it, "Theme applied") }
                    // The prefix and jsonName are joined with no separator, so jsonName has to
                    // supply any separator itself.
                    prefs.theme.dayThemeRef = "assets:ime/theme" + model.jsonName
                    themeViewModel.toggleThemeStatus(id = model.id, themeStatus = true)
                    themeViewModel.toggleGradientStatus(id = 0, themeStatus = false)
                    themeViewModel.toggleLedStatus(id = 0, themeStatus = false)
                    // Storing model.id makes the next preview of this item show the applied
                    // button.
                    context?.let { getMyPreferences(it)?.edit { putLong("adapterid", model.id) } }
                    wallpaperEnableBottomSheetDialog.dismiss()
                    activity?.let { themesFragmentItemAds(it) }
                    // Rebinds every row so the grid reflects the new active theme.
                    wallpapersAdapter.notifyDataSetChanged()
                }
            }, 3000)
            wallpaperEnableLayoutBinding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun wallpaperAdapterClick(themesModel: ThemesModel, position: Int) {
        // Only a true result opens the preview. A missing context or false opens the enable sheet.
        if (context?.let { checkIfImeIsSelected(it) } == true) {
            handleEnableBottomSheetClicks(themesModel, position)
        } else {
            handleBottomSheetClicks()
        }
    }

    override fun onResume() {
        // Rebinds all rows on return, for example after EnableKeyboardScreen, so the grid shows
        // the current theme status.
        wallpapersAdapter.notifyDataSetChanged()
        super.onResume()
        Log.d("testings","fromwallpaper")
    }

}
