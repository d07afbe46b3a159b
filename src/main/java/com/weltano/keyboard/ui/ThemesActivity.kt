/*
 * Runs the themes screen: it inflates the view binding, loads a native ad into the ad card, may
 * show an interstitial depending on which intent extra opened the screen, and puts a
 * ThemesFragment into the root container. How back behaves also depends on an intent extra.
 */
package com.weltano.keyboard.ui

import android.os.Bundle
import com.weltano.keyboard.R
import com.weltano.keyboard.ads.showAdmobInterstitial
import com.weltano.keyboard.databinding.ActivityThemesBinding
import com.weltano.keyboard.ui.fragments.ThemesFragment
import hindi.chat.keyboard.helper.loadNativeAdNew
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemesActivity : BaseClass() {
    private lateinit var themesFragment: ThemesFragment
    private val binding by lazy {
        ActivityThemesBinding.inflate(layoutInflater)
    }
    private val remoteViewModel by viewModel<RemoteViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The first and last parameters keep their defaults
        loadNativeAdNew(
            remoteConfig = remoteViewModel.getRemoteConfig(this)?.nativ_id_theme?.value,
            frameLayout = binding.nativeAdCard,
            nativeId = resources.getString(R.string.nativ_id_theme),
            isMedia = true
        )
        // When opened with "fromIndex", a counter shared on IndexActivityMain goes up and the
        // interstitial shows only when it reaches 2, so the ad appears on every second such launch
        // (counter 1 goes to 2, the ad shows, and the counter resets to 0); "fromNav" shows the ad
        // on every launch.
        if (intent.getBooleanExtra("fromIndex", false)) {
            IndexActivityMain.indexAdCount++
            if (IndexActivityMain.indexAdCount==2){
                IndexActivityMain.indexAdCount= 0
                showAdmobInterstitial()
            }
        } else if (intent.getBooleanExtra("fromNav", false)) {
            this.showAdmobInterstitial()
        }

        binding.toolbar.backToolbar.setOnClickListener {   onBackPressed()    }

        themesFragment = ThemesFragment()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the fragment it already held.
        if (savedInstanceState == null) {
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.root_container, themesFragment).commitAllowingStateLoss()
        }

        binding.toolbar.titleToolbar.text = resources.getString(R.string.themes)
    }

    override fun onBackPressed() {
        // When the screen was opened with "fromKb", back closes every activity in this task's
        // affinity instead of returning to an earlier screen.
        if (intent.getBooleanExtra("fromKb", false)){
            finishAffinity()
        }else {
            super.onBackPressed()

        }
    }


}
