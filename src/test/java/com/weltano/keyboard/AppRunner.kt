/*
 * Drives the app under Robolectric and asserts nothing. It registers the androidx.startup
 * provider, builds the launch activity and advances the main looper's clock. It then follows each
 * activity that the current screen started, walks the visible view tree for texts and renders the
 * decor view into a PNG. The system properties activity, seconds and screenshot steer each of
 * these steps.
 */
package com.weltano.keyboard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test suite): starts the application as the manifest
 * declares it, launches the launcher activity (or -Dactivity=<class>), lets the main looper run
 * for -Dseconds (default 8), prints the texts on screen and writes -Dscreenshot (a PNG).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppRunner {

    @Test
    fun run() {
        // Robolectric does not start manifest providers; androidx.startup's provider moves
        // ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.weltano.keyboard.androidx-startup")
        // This is the application Robolectric created from the manifest; its package decides which
        // launcher activity starts.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An -Dactivity class name wins; otherwise the package's launcher intent is used, and the
        // !! throws if the manifest declares no launcher activity.
        val launch = System.getProperty("activity")?.let { Intent().setClassName(context, it) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launch intent's component names the class; the unchecked cast is needed because
        // buildActivity takes a Class of an Activity subtype.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs create, start, post-create, resume and visible, so the view tree exists
        // before the looper runs.
        var activity = Robolectric.buildActivity(cls, launch).setup().get()
        // A non-numeric -Dseconds throws NumberFormatException here; with none given, the looper
        // runs 8 seconds of virtual time.
        val seconds = System.getProperty("seconds")?.toLong() ?: 8
        // idleFor advances the paused main looper's clock, so delayed posts such as screen timers
        // fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // Follow the screens that the app opened meanwhile.
        while (true) {
            // nextStartedActivity removes and returns the oldest intent the activity started, and
            // gives null when none is left, which ends the walk.
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("started: " + next.component?.className)
            // An intent with no component, such as an implicit share or settings intent, ends the
            // walk at the current screen.
            val nextCls = Class.forName(next.component?.className ?: break)
            // A component class that is not an Activity subclass also ends the walk, since
            // buildActivity cannot build it.
            if (!Activity::class.java.isAssignableFrom(nextCls)) break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(nextCls as Class<Activity>, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        }
        println("screen: " + activity.javaClass.name)
        val root = activity.window.decorView
        printTexts(root)
        // coerceAtLeast(1) keeps createBitmap from throwing when the view has zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshot") ?: "screenshot.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + out.absolutePath)
    }

    /**
     * Prints the text of every visible TextView, depth first in child order; a hidden group skips
     * its whole subtree.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
