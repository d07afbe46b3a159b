/*
 * Shows gradient keyboard themes in a two-column grid and lets the user apply one from a bottom
 * sheet. The observer in initialization feeds the theme list into gradientThemesAdapter, adding
 * full-width ad rows when nativeAd is set. A tap goes through wallpaperAdapterClick, which opens
 * one of two bottom sheets depending on whether this keyboard is the selected input method.
 * Applying a theme writes the theme reference and the "adapterid" preference, and updates the
 * applied flags in themeViewModel. Both sheets are built once in onViewCreated, so they exist
 * before any item can be tapped.
 */
package com.weltano.keyboard.ui.fragments.themes

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import hindi.chat.keyboard.helper.loadSimpleNative
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.remote_config.RemoteViewModel
import hindi.chat.keyboard.util.checkIfImeIsSelected
import org.koin.androidx.viewmodel.ext.android.viewModel

class GradientThemeFragment : BaseFragment() {
    private lateinit var binding: FragmentThemesInnerBinding
    private lateinit var gradientLayoutBinding: CheckEnableKeyboardLayoutBinding
    private lateinit var gradientBottomSheetDialog: BottomSheetDialog
    private lateinit var gradientEnableLayoutBinding: SelectKeyboardThemeLayoutBinding
    private lateinit var gradientEnableBottomSheetDialog: BottomSheetDialog
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Id of the applied theme, read from the "adapterid" preference (0 when unset); it is reread
     * in initialization and each time the apply sheet opens.
     */
    private var themeId: Long= 0

    /**
     * Only the first lambda argument is used; every tap is routed through wallpaperAdapterClick.
     */
    val gradientThemesAdapter: WallpapersAdapter = WallpapersAdapter { themesModel, _, _ ->
        wallpaperAdapterClick(themesModel)
    }
    /**
     * Stays null until loadNativeAd's callback sets it; while null, no ad rows are added to the
     * list.
     */
    var nativeAd: NativeAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThemesInnerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialization runs first so the list observer and grid are set up; the two sheet
        // builders run next, and the handle methods later show these sheets.
        initialization()
        showBottomSheet()
        showEnableBottomSheet()
    }

    private fun initialization() {

        lifecycleScope.launchWhenCreated {
            themeViewModel.gradientThemesLiveData.observe(viewLifecycleOwner) {
                val list = it.toMutableList()
                if (list.isNotEmpty()) {
                    // The range list.indices is fixed when the loop starts, so inserted rows don't
                    // extend it. For a list of 20 themes, placeholders go in at 2, 7 and 12 with
                    // ids 6564, 6569 and 6574, and each displaced theme moves one place down.
                    if (nativeAd != null) {
                        // insert ad placeholders at fixed positions
                        for (i in list.indices) {
                            if (i == 2 || i == 7 ||i == 12) {
                                list.add(i, ThemesModel(6562L + i, isAd = true))
                            }
                        }
                    }
                }
                gradientThemesAdapter.submitList(list)
            }
        }

        val sharedPreferences: SharedPreferences? = context?.let { getMyPreferences(it) }
        // Falls back to 0 when the context or the preference is missing.
        themeId = sharedPreferences?.getLong("adapterid", 0) ?: 0
        // Marks the saved theme as applied so the list shows its applied state.
        themeViewModel.toggleGradientStatus(themeId,true)

        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows take both columns and themes take one, so an ad sits alone on its own
                // row.
                return when (gradientThemesAdapter.currentList[position].isAd) {
                    true -> 2
                    else -> 1
                }
            }
        }
        binding.themesRV.apply {
            layoutManager = gridLayoutManager
            adapter = gradientThemesAdapter
        }
    }

    private fun showBottomSheet() {
        gradientBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )
        gradientLayoutBinding = CheckEnableKeyboardLayoutBinding.inflate(layoutInflater)
        gradientBottomSheetDialog.setContentView(gradientLayoutBinding.root)
    }

    private fun showEnableBottomSheet() {
        gradientEnableBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        )
        gradientEnableLayoutBinding = SelectKeyboardThemeLayoutBinding.inflate(layoutInflater)
        gradientEnableBottomSheetDialog.setContentView(gradientEnableLayoutBinding.root)
    }

    private fun handleBottomSheetClicks() {
        // Listeners are set again on every show and replace the earlier ones.
        gradientBottomSheetDialog.show()
        gradientLayoutBinding.cancelBtn.setOnClickListener {
            gradientBottomSheetDialog.dismiss()
        }
        gradientLayoutBinding.enableBtn.setOnClickListener {
            gradientBottomSheetDialog.dismiss()
            val intent = Intent(context, EnableKeyboardScreen::class.java)
            // Tells EnableKeyboardScreen that it was opened from the themes flow.
            intent.putExtra("fromThemes", true)
            startActivity(intent)
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun handleEnableBottomSheetClicks(themesModel: ThemesModel) {
        gradientEnableBottomSheetDialog.show()
        gradientEnableLayoutBinding.kbKeys.visibility= View.VISIBLE

        //get theme image passed in model
        val resourceName = themesModel.img
        // The drawable is looked up by the name stored in themesModel.img; the result is null only
        // when there is no context.
        val resourceId = context?.resources?.getIdentifier(resourceName, "drawable", context?.packageName)
        if (resourceId != null) { //set the image on Bottom Sheet
            gradientEnableLayoutBinding.backgroundImg.setImageResource(resourceId)
        }

        // sets the button image according to adapter id
        val  sharedPreferences: SharedPreferences? = context?.let { getMyPreferences(it) }
        // Reread here so the button reflects the latest applied theme, even if it changed after
        // initialization.
        themeId = sharedPreferences?.getLong("adapterid", 0) ?: 0
        if(themeId == themesModel.id){
            gradientEnableLayoutBinding.getThemes.setImageResource(R.drawable.applied_theme_btn)
        }
        else{
            gradientEnableLayoutBinding.getThemes.setImageResource(R.drawable.get_theme_btn)
        }

        // button click event
        gradientEnableLayoutBinding.getThemes.setOnClickListener {
            // switch from the custom theme to a built-in one
            prefs.myApplicationPrefs.customTheme = false
            // These flags are set as soon as the button is tapped, before the delay and whether or
            // not the theme was already applied.
            prefs.myApplicationPrefs.themeSelection = true
            gradientEnableLayoutBinding.progressBar.visibility = View.VISIBLE  //set progress bar visible while loading theme image

            // apply the theme after a 3 second delay
            Handler(Looper.myLooper()!!).postDelayed({
                gradientEnableLayoutBinding.progressBar.visibility = View.GONE
                // Compares against the themeId field as it stands when the delay ends.
                if(themeId == themesModel.id){
                    context?.let { showToast(it, "Theme already applied") }
                    gradientEnableBottomSheetDialog.dismiss()
                }
                else{
                    context?.let { showToast(it, "Theme applied") } // show the success toast
                    // assign the newly selected theme to the preference
                    prefs.theme.dayThemeRef = "assets:ime/theme" + themesModel.jsonName
                    // update status of new theme to applied
                    themeViewModel.toggleGradientStatus(themesModel.id, true)
                    // update theme status of old theme to not applied
                    themeViewModel.toggleLedStatus(0,false)
                    // With 0 and false, the LED and regular theme lists stop showing an applied
                    // theme, so only the gradient one stays marked.
                    themeViewModel.toggleThemeStatus(0,false)
                    //update the current theme id to adapter ID
                    context?.let {
                        val sharedPreferences: SharedPreferences? = getMyPreferences(it)
                        sharedPreferences?.edit()?.apply {
                            // Saving the id here makes the next opening of the sheet show the
                            // applied button for this theme.
                            putLong("adapterid", themesModel.id!!)
                            apply()
                        }
                    }

                    gradientEnableBottomSheetDialog.dismiss()
                    // Only runs after a new theme is applied, not when it was already applied.
                    activity?.let { themesFragmentItemAds(it) }
                }
            }, 3000L)

        }
    }

    private fun wallpaperAdapterClick(themesModel: ThemesModel) {
        // Counts as not selected when there is no context, which leads to the enable-keyboard
        // sheet.
        val isKeyboardSelected = context?.let { checkIfImeIsSelected(it) } ?: false
        if (isKeyboardSelected) {
            handleEnableBottomSheetClicks(themesModel)
        } else {
            handleBottomSheetClicks()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("testings", "fromGradient")
    }
    private fun loadNativeAd(){
        val context = requireContext()
        val remoteConfig = remoteViewModel.getRemoteConfig(context)
        // Loads only when the remote config flag for the theme native ad is true; otherwise
        // nativeAd stays null.
        if (remoteConfig?.nativ_id_theme?.value == true) {
            activity?.let {
                loadSimpleNative(
                    it, resources.getString(R.string.nativ_id_theme)
                ) { ad ->
                    nativeAd = ad
                    // The adapter gets the ad itself, while the list only holds placeholder rows.
                    gradientThemesAdapter.sendNativeAd(ad)
                    // Runs initialization again; with nativeAd now set, its observer adds the ad
                    // rows when it rebuilds the list.
                    initialization()
                }
            }
        }
    }
}
