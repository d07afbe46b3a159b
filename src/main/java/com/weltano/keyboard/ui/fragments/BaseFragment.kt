/*
 * Base fragment that gives subclasses the default Preferences on every access and a ThemeViewModel
 * scoped by Koin to the host activity, so sibling fragments share one instance.
 */
package com.weltano.keyboard.ui.fragments

import androidx.fragment.app.Fragment

import com.weltano.keyboard.mvvm.viewmodel.ThemeViewModel

import hindi.chat.keyboard.ime.core.Preferences

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BaseFragment : Fragment() {
    protected val prefs: Preferences
        get() = Preferences.default()


    protected val themeViewModel by sharedViewModel<ThemeViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )


}
