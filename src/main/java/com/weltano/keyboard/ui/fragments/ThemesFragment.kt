/*
 * Shows theme pages in a tabbed pager and jumps to whichever page the shared view model reports.
 * onCreateView inflates the binding, attaches the pager adapter, lets the mediator label each tab
 * from tabTitles, observes the page index, and only then adjusts the tab margins, because the tab
 * views exist only after attach has filled the TabLayout.
 */
package com.weltano.keyboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.weltano.keyboard.databinding.FragmentThemesBinding
import com.weltano.keyboard.mvvm.viewmodel.ThemeViewModel
import com.weltano.keyboard.ui.adapters.ThemeViewPagerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ThemesFragment : Fragment() {
    private lateinit var binding: FragmentThemesBinding
    /**
     * Activity-scoped through Koin, so another fragment that sets themesposition moves this pager.
     */
    private val themeViewModel: ThemeViewModel by sharedViewModel()

    /**
     * Looked up by tab position, so there must be an entry for each page the adapter reports.
     */
    private val tabTitles = arrayOf(
        "Wallpaper",
        "Gradient",
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentThemesBinding.inflate(inflater, container, false)
        val myViewPagerAdapter = ThemeViewPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = myViewPagerAdapter
        TabLayoutMediator(binding.themesTabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Tied to the view lifecycle, so updates stop when the view is destroyed; any value other
        // than 0 or 1 leaves the page unchanged.
        themeViewModel.themesposition.observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    // Passing false jumps straight to the page without the scroll animation.
                    binding.pager.setCurrentItem(0, false)
                }

                1 -> {
                    binding.pager.setCurrentItem(1, false)
                }
            }
        }
        setTabMargins()
        return binding.root
    }

    private fun setTabMargins() {
        val tabCount = binding.themesTabLayout.tabCount
        for (i in 0 until tabCount) {
            // The TabLayout's first child is taken as the strip that holds one view per tab, and
            // it is the same strip on every pass.
            val viewGroup: ViewGroup = binding.themesTabLayout.getChildAt(0) as ViewGroup
            val view = viewGroup.getChildAt(i)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val leftMargin = 10 // adjust as required...
            val topMargin = 0
            val rightMargin = 10
            val bottomMargin = 0
            // These values are raw pixels, not dp.
            layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            view.requestLayout()
        }
    }
}
