/*
 * Supplies the two pages of a ViewPager2 as fragments. FragmentStateAdapter creates each page on
 * demand and keeps its state through the given FragmentManager and Lifecycle.
 */
package com.weltano.keyboard.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvidex.typing.easybengalitext.inputmethod.ui.fragments.themes.WallpaperFragment
import com.weltano.keyboard.ui.fragments.themes.GradientThemeFragment

class ThemeViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Position 1 is the gradient page; any other position falls to WallpaperFragment, and with
        // a count of 2 that is only position 0.
        return when (position) {
            1 -> {
                GradientThemeFragment()
            }
            else -> {
                WallpaperFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
