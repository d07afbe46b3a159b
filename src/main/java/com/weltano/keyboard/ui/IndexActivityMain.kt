/*
 * Builds the app's home screen: a drawer layout whose content holds feature cards, a toolbar with
 * an options menu, and a native ad slot. onCreate sets the lazily inflated binding as content,
 * requests the ad only when isInternetAvailable reports a connection, ties the toolbar to a drawer
 * toggle, and shows a progress dialog that a coroutine hides two seconds later. Every card tap
 * goes through handleMultipleClick, which shares one timestamp across all cards, and starts a
 * screen tagged with the "fromIndex" extra, while drawer items open the same screens tagged
 * "fromNav". Back closes a visible drawer first and otherwise opens a bottom sheet whose exit
 * button calls finishAffinity.
 */
package com.weltano.keyboard.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weltano.keyboard.R
import com.weltano.keyboard.databinding.ActivityIndexMainContainerBinding
import com.weltano.keyboard.databinding.ExitBottomSheetAdBinding
import com.weltano.keyboard.dialogs.RateUsDialog
import com.weltano.keyboard.helper.disableItem
import com.weltano.keyboard.helper.disableMultiClick
import com.weltano.keyboard.utils.ProgressBarUtils
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.helper.shareApp
import hindi.chat.keyboard.remote_config.RemoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This activity is the index activity with adding bottom sheet functionality
 */
class IndexActivityMain : BaseClass() {

    /**
     * Created once in onCreate and reused by both the drawer's rate item and the toolbar's rate
     * action; it is null until onCreate runs, hence the safe calls at each use.
     */
    var rateDialog: RateUsDialog? = null

    /**
     * Elapsed-realtime timestamp of the last accepted card tap; starting at 0 lets the first tap
     * through once the device has been up longer than clickDelay.
     */
    private var mLastClickTime: Long = 0

    /**
     * Inflated on first access, which is setContentView in onCreate; later accesses return that
     * same instance, so the drawer, toolbar and cards all refer to the views actually shown.
     */
    private val binding by lazy {
        ActivityIndexMainContainerBinding.inflate(layoutInflater)
    }

    /**
     * Obtained through Koin's viewModel delegate and used only to read the remote config for the
     * ad id.
     */
    private val remoteViewModel by viewModel<RemoteViewModel>()

    /**
     * Minimum gap in milliseconds between two accepted card taps.
     */
    private val clickDelay = 1000L

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this activity
         * for the life of the process.
         */
        var indexAdCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkUpdate(binding.drawerLayout)

        // ----------------- AD MOB -----------------
        if (isInternetAvailable(this)) {
            // remoteConfig becomes null when getRemoteConfig returns null or has no
            // nativ_id_index; the string resource id is passed alongside it.
            loadNativeAdNew(
                remoteConfig = remoteViewModel.getRemoteConfig(this)?.nativ_id_index?.value,
                frameLayout = binding.includeLayout.adLayout,
                nativeId = resources.getString(R.string.nativ_id_index)
            )
        } else {
            // With no connection the ad container is set to GONE, so it takes no space in the
            // layout.
            binding.includeLayout.adLayout.root.visibility = View.GONE
        }
        rateDialog = RateUsDialog(this, false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)
        setSupportActionBar(binding.includeLayout.toolbar.toolbarIndex)
        binding.includeLayout.toolbar.toolbarIndex.setTitle(R.string.app_name)
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.includeLayout.toolbar.toolbarIndex,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // syncState sets the toggle icon to match the drawer's current state, and registering it
        // as a listener lets the icon follow the drawer as it slides.
        toggle.syncState()
        binding.drawerLayout.addDrawerListener(toggle)

        binding.drawerLayout.elevation = 20.0F
        // A scrim colour of 0 is fully transparent, so the content is not dimmed while the drawer
        // is open.
        binding.drawerLayout.setScrimColor(0)
        binding.drawerLayout.drawerElevation = 20.0F
        // A null tint list shows the menu icons in their own colours instead of a single tint.
        binding.navView.itemIconTintList = null
        timeDelay()

        binding.includeLayout.apply {
            // The same pattern repeats for every card below: a tap within clickDelay of the last
            // accepted tap on any card is ignored, otherwise the target screen starts with
            // fromIndex=true and the tapped view is passed to disableMultiClick.
            imgKeyboardSetting.setOnClickListener {
                if (handleMultipleClick()) {
                    startActivity(
                        Intent(
                            this@IndexActivityMain, EnableKeyboardScreen::class.java
                        ).putExtra("fromIndex", true)
                    )
                    disableMultiClick(it)
                }
            }

            themeCardView.setOnClickListener {
                if (handleMultipleClick()) {
                    startActivity(
                        Intent(
                            this@IndexActivityMain, ThemesActivity::class.java
                        ).putExtra("fromIndex", true)
                    )
                    disableMultiClick(it)
                }
            }

            speakTranslateButton.setOnClickListener {
                if (handleMultipleClick()) {
                    startActivity(
                        Intent(
                            this@IndexActivityMain, ChatTranslator::class.java
                        ).putExtra("fromIndex", true)
                    )
                    disableMultiClick(it)
                }
            }

            insertPhoto.setOnClickListener {
                if (handleMultipleClick()) {
                    startActivity(
                        Intent(
                            this@IndexActivityMain, PhotoThemeActivity::class.java
                        ).putExtra("fromIndex", true)
                    )
                    disableMultiClick(it)
                }
            }

            textTranslateButton.setOnClickListener {
                if (handleMultipleClick()) {
                    startActivity(
                        Intent(
                            this@IndexActivityMain, TextTranslationActivity::class.java
                        ).putExtra("fromIndex", true)
                    )
                    disableMultiClick(it)
                }
            }

            dictionary.setOnClickListener {
                if (handleMultipleClick()) {
                    startActivity(
                        Intent(
                            this@IndexActivityMain, DictionaryActivity::class.java
                        ).putExtra("fromIndex", true)
                    )
                    disableMultiClick(it)
                }
            }

            textOnPhoto.setOnClickListener {
                if (handleMultipleClick()) {
                    startActivity(
                        Intent(
                            this@IndexActivityMain, ImageListActivity::class.java
                        ).putExtra("fromIndex", true)
                    )
                    disableMultiClick(it)
                }
            }
        }

        // Each branch starts its screen or action and then passes the menu item to disableItem;
        // the drawer is closed after any selection.
        binding.navView.setNavigationItemSelectedListener { menuItem: MenuItem ->
            when (menuItem.itemId) {

                R.id.nav_home -> {
                    // Starts a new IndexActivityMain on top of this one, so its onCreate runs
                    // again, requesting the ad and showing the progress dialog once more.
                    startActivity(Intent(this, IndexActivityMain::class.java))
                    menuItem.disableItem()
                }

                R.id.nav_themes -> {
                    startActivity(
                        Intent(this, ThemesActivity::class.java).putExtra("fromNav", true)
                    )
                    menuItem.disableItem()
                }

                R.id.nav_photo_theme -> {
                    startActivity(
                        Intent(
                            this, PhotoThemeActivity::class.java
                        ).putExtra("fromNav", true)
                    )
                    menuItem.disableItem()
                }

                R.id.nav_voice_trans -> {
                    startActivity(
                        Intent(
                            this, ChatTranslator::class.java
                        ).putExtra("fromNav", true)
                    )
                    menuItem.disableItem()
                }

                R.id.nav_text_translation -> {
                    startActivity(
                        Intent(
                            this, TextTranslationActivity::class.java
                        ).putExtra("fromNav", true)
                    )
                    menuItem.disableItem()
                }

                R.id.nav_dictionary -> {
                    startActivity(
                        Intent(
                            this, DictionaryActivity::class.java
                        ).putExtra("fromNav", true)
                    )
                    menuItem.disableItem()
                }


                R.id.nav_text_on_photo -> {
                    startActivity(
                        Intent(
                            this, ImageListActivity::class.java
                        ).putExtra("fromNav", true)
                    )
                    menuItem.disableItem()
                }

                R.id.nav_share -> {
                    shareApp()
                    menuItem.disableItem()
                }

                R.id.nav_rate_us -> {
                    rateDialog?.show()
                    menuItem.disableItem()
                }

            }
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }

            // Returning true tells NavigationView the selection was handled and the item is shown
            // as selected.
            true
        }
    }


    /**
     * A new dialog and binding are built on each call; cancel only dismisses it, while exit
     * dismisses it and then calls finishAffinity.
     */
    private fun exitBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        val bottomSheetBinding = ExitBottomSheetAdBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.cancelBtn.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetBinding.exitBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
            finishAffinity()
        }
        bottomSheetDialog.show() // Display the dialog
    }

    override fun onBackPressed() {
        // isDrawerVisible is also true while the drawer is partly open, so back during a slide
        // closes the drawer instead of offering exit.
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
            closeDrawer()
        } else {
            exitBottomSheetDialog()
        }
    }

    /**
     * Runs once from onCreate; delay suspends without blocking the UI thread, and Dispatchers.Main
     * makes hideDialog run on that thread after 2000 ms.
     */
    private fun timeDelay() {
        ProgressBarUtils.showDialog(this, false)
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            ProgressBarUtils.hideDialog()
        }
    }

    /**
     * Example: last accepted tap at 5000 ms and a new tap at 5600 gives 600 < 1000, so it returns
     * false and leaves mLastClickTime unchanged; a tap at 6000 gives 1000, which is not below
     * clickDelay, so it is accepted and the time stored.
     */
    private fun handleMultipleClick(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < clickDelay) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true makes the inflated toolbar menu visible.
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Any item id not matched here falls through to the superclass handler.
            R.id.toolbar_notification -> {
                startActivity(
                    Intent(this, NotificationActivity::class.java)
                )
                return true
            }

            R.id.toolbar_rate -> {
                rateDialog?.show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
