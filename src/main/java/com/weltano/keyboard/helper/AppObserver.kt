/*
 * Keeps a preference flag that tracks whether the whole app process is in the background. Creating
 * an instance registers it with the process lifecycle, and every later start or resume, or pause,
 * stop or destroy event, rewrites the stored flag.
 */
package com.weltano.keyboard.helper

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import hindi.chat.keyboard.ime.core.Preferences

class AppObserver : LifecycleEventObserver, LifecycleObserver {
 private val prefs get() = Preferences.default()
 init {
   // Registration happens in init, so just creating the object starts observing, and each new
   // instance adds another observer.
   ProcessLifecycleOwner.get().lifecycle.addObserver(this)
   }
 override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
  Log.d("**data", "ac ${source.lifecycle.currentState}")
  // appObserverCustom is true while the app is in the background
  if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
   prefs.myApplicationPrefs.appObserverCustom = true
   Log.d("**data", "${prefs.myApplicationPrefs.appObserverCustom}")
  }else if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_START){
   prefs.myApplicationPrefs.appObserverCustom = false
   Log.d("**data", "${prefs.myApplicationPrefs.appObserverCustom}")
  }
 }

}
