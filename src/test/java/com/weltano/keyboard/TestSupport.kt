package com.weltano.keyboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputBinding
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import hindi.chat.keyboard.ime.core.FlorisBoard
import org.robolectric.Robolectric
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

/** FlorisBoard started as the system starts it, typing into [field]; its input view below it. */
fun keyboardTypingInto(activity: Activity, field: EditText): View {
    val ime = Robolectric.buildService(FlorisBoard::class.java).create().get()
    val info = EditorInfo()
    val connection = field.onCreateInputConnection(info)
    (ime.onCreateInputMethodInterface() as InputMethod).apply {
        bindInput(InputBinding(connection, null, 0, 0))
        startInput(connection, info)
    }
    val input = ime.onCreateInputView()
    activity.setContentView(LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(field)
        addView(input)
    })
    return input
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
