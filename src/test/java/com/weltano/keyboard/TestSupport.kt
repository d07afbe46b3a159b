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

/**
 * Robolectric makes a new ApplicationClass (and so startKoin and FirebaseApp.initializeApp) for
 * each test: tests that start the app extend this to undo both afterwards.
 */
abstract class AppTest {
    @org.junit.After
    fun stopApp() {
        org.koin.core.context.stopKoin()
        com.google.firebase.FirebaseApp.clearInstancesForTest()
    }
}
