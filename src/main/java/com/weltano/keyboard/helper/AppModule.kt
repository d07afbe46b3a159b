/*
 * Koin module that wires up the repositories and view models. Entries declared with single are
 * built once and shared, factory entries build a new view model on each request, and get()
 * resolves constructor arguments from the other entries.
 */
package com.weltano.keyboard.helper

import com.weltano.keyboard.mvvm.repository.ChatRepo
import com.weltano.keyboard.mvvm.repository.ThemeRepository
import com.weltano.keyboard.mvvm.viewmodel.ChatViewModel
import com.weltano.keyboard.mvvm.viewmodel.ThemeViewModel
import com.weltano.keyboard.mvvm.viewmodel.TranslateViewModel
import hindi.chat.keyboard.remote_config.RemoteClient
import hindi.chat.keyboard.remote_config.RemoteRepository
import hindi.chat.keyboard.remote_config.RemoteViewModel
import org.koin.dsl.module

object AppModule {
    val getModule = module {
        // The shared client is whatever init returns, not the bare RemoteClient.
        single { RemoteClient().init(get()) }
        single { ThemeRepository() }
        single { RemoteRepository(get()) }
        factory { ThemeViewModel() }
        single { ChatRepo(get()) }
        factory { RemoteViewModel(get(),get()) }
        factory { TranslateViewModel() }
        factory { ChatViewModel(get()) }
    }
}
