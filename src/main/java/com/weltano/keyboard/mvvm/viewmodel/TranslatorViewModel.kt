/*
 * Reuses BaseViewModel's text-to-translation flow unchanged, under its own ViewModel type.
 */
package com.weltano.keyboard.mvvm.viewmodel

import android.app.Application

class TranslatorViewModel(appContext: Application) : BaseViewModel(appContext)
