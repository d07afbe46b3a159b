/*
 * Drives DictionaryActivity end to end against two local HTTP servers, one for translation and one
 * for word look-ups, whose base URLs replace the app's before each test. The search helper types a
 * word and presses search. The tests then poll the part-of-speech tab row and the meanings list,
 * or the latest toast, because responses arrive on other threads.
 */
package com.weltano.keyboard.dictionary

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.weltano.keyboard.AppTest
import com.weltano.keyboard.R
import com.weltano.keyboard.dictionary.Api.Api
import com.weltano.keyboard.dictionary.adapter.DictionaryPartOfSpeechAdapter
import com.weltano.keyboard.translation.translationApi.FreeApiCall
import com.weltano.keyboard.ui.DictionaryActivity
import com.weltano.keyboard.waitFor
import dictionary.DictionaryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import translate.TranslateServer

@RunWith(RobolectricTestRunner::class)
class DictionaryTest : AppTest() {
    /**
     * Index 0 is the translation server and index 1 the dictionary server; the base URLs and the
     * failure test rely on this order.
     */
    private lateinit var servers: List<HttpServer>

    @Before
    fun startServers() {
        // Port 0 lets the OS pick a free port, which is read back from each server's address.
        servers = listOf(TranslateServer.start(0), DictionaryServer.start(0))
        FreeApiCall.baseUrl = "http://127.0.0.1:${servers[0].address.port}/"
        Api.baseURL = "http://127.0.0.1:${servers[1].address.port}/"
    }

    /**
     * stop(0) closes each server without waiting for open exchanges.
     */
    @After
    fun stopServers() = servers.forEach { it.stop(0) }

    /**
     * With spanish set, banglaLayout is clicked before typing, switching the screen into the mode
     * that the Spanish tests exercise.
     */
    private fun search(word: String, spanish: Boolean = false): DictionaryActivity {
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        if (spanish) activity.findViewById<View>(R.id.banglaLayout).performClick()
        activity.findViewById<EditText>(R.id.inputText).setText(word)
        activity.findViewById<View>(R.id.search).performClick()
        return activity
    }

    /**
     * This is null until a handled look-up installs the tab adapter, so waiting for non-null marks
     * the response as processed.
     */
    private fun tabs(activity: DictionaryActivity) =
        activity.findViewById<RecyclerView>(R.id.recyclerViewAttributes).adapter as DictionaryPartOfSpeechAdapter?

    @Test
    fun knownWordFillsMeaningsAndTabsInStep() {
        // Two tabs, verb then noun, must match two rows in the meanings list, one per part of
        // speech.
        val activity = search("run fast")
        waitFor { tabs(activity) != null }
        val meanings = activity.findViewById<RecyclerView>(R.id.data_rv)
        assertEquals(listOf("verb", "noun"), tabs(activity)!!.datalist!!.map { it.partOfSpeech })
        assertEquals(2, meanings.adapter!!.itemCount)
        // View holders exist only after layout, and the definition text is bound later still, so
        // each is awaited in turn.
        waitFor { meanings.findViewHolderForAdapterPosition(0) != null }
        val definition = meanings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.definition)
        waitFor { definition.text.isNotEmpty() }
        assertEquals("To move fast on foot.\n", definition.text.toString())

        val tabRow = activity.findViewById<RecyclerView>(R.id.recyclerViewAttributes)
        waitFor { tabRow.findViewHolderForAdapterPosition(1) != null }
        // Tapping the second tab must scroll the meanings list until row 1 is the first visible
        // row, and must mark tab 1 as selected through row_index.
        tabRow.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.txtVewItems).performClick()
        waitFor { (meanings.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
        assertEquals(1, tabs(activity)!!.row_index)
    }

    @Test
    fun unknownWordShowsTheFailure() {
        search("zzz")
        waitFor { ShadowToast.getTextOfLatestToast() == "No Word Found" }
    }

    @Test
    fun emptyFieldAsksForAWord() {
        // Whitespace alone counts as empty, and the toast is already shown when search returns, so
        // nothing is awaited.
        search("  ")
        assertEquals("Write Some Word First", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun spanishModeTranslatesBeforeTheLookUpAndBack() {
        // The first definition must come out in Spanish, so the looked-up result is translated
        // back before it is displayed.
        val activity = search("gato", spanish = true)
        waitFor { tabs(activity) != null }
        assertEquals(listOf("noun", "verb"), tabs(activity)!!.datalist!!.map { it.partOfSpeech })
        val meanings = activity.findViewById<RecyclerView>(R.id.data_rv)
        waitFor { meanings.findViewHolderForAdapterPosition(0) != null }
        val definition = meanings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.definition)
        waitFor { definition.text.isNotEmpty() }
        assertTrue(definition.text.toString(), definition.text.startsWith("Un pequeño animal"))
    }

    @Test
    fun failedTranslationStopsTheProgress() {
        // With the translation server down, the first request fails; that must show the network
        // toast and hide the progress bar.
        servers[0].stop(0)
        val activity = search("gato", spanish = true)
        waitFor { ShadowToast.getTextOfLatestToast() == "there seems to be network issue" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }
}
