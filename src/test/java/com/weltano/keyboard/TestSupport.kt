package com.weltano.keyboard

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (Room and HTTP work finish on other threads). */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun <T> awaitValue(live: LiveData<T>, accept: (T) -> Boolean = { true }): T {
    waitFor { live.value?.let(accept) == true }
    return live.value!!
}
