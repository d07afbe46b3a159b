/*
 * Robolectric tests of the translation screens against a local HTTP server started by
 * TranslateServer. Before each test, FreeApiCall.baseUrl is pointed at that server on its chosen
 * port, and the server is stopped afterwards. The chat tests type or speak text and wait for the
 * ChatTranslationAdapter's list. awaitRows then also waits until the Room table loaded through
 * ChatRepo holds the same ids in the same order. Rows are removed through each row's dialog, so
 * one test's rows do not stay in the table. The expected translations are the server's answers.
 */
package com.weltano.keyboard.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.weltano.keyboard.AppTest
import com.weltano.keyboard.R
import com.weltano.keyboard.database.roomdatabase.model.ChatModel
import com.weltano.keyboard.dialogs.LoadingDialog
import com.weltano.keyboard.mvvm.repository.ChatRepo
import com.weltano.keyboard.translation.translationApi.FreeApiCall
import com.weltano.keyboard.ui.adapters.ChatTranslationAdapter
import com.weltano.keyboard.waitFor
import hindi.chat.keyboard.helper.getMyPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import translate.TranslateServer

@RunWith(RobolectricTestRunner::class)
class TranslationTest : AppTest() {
    private lateinit var server: HttpServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address.port.
        server = TranslateServer.start(0)
        FreeApiCall.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun chat() = Robolectric.buildActivity(ChatTranslator::class.java).setup().get()

    /**
     * Gives an empty list while the adapter is not yet set or has no list.
     */
    private fun rows(activity: Activity) =
        (activity.findViewById<RecyclerView>(R.id.chatRV).adapter as ChatTranslationAdapter?)?.chatList.orEmpty()

    /** The chat's rows once [done] holds for them; each row is also checked against Room. */
    private fun awaitRows(activity: Activity, done: (List<ChatModel>) -> Boolean): List<ChatModel> {
        // Waits for the UI first; Room is only compared once the adapter's rows satisfy done.
        waitFor { done(rows(activity)) }
        // LiveData from Room only loads while it has an active observer, so an empty
        // observeForever observer is attached to make value fill in.
        val stored = ChatRepo.getInstance(app).loadAllChatData().also { it.observeForever { } }
        // List equality, so Room must hold exactly the shown ids in the shown order, not just
        // contain them.
        waitFor { stored.value?.map { it.id } == rows(activity).map { it.id } }
        return rows(activity)
    }

    private fun delete(activity: ChatTranslator, row: ChatModel) {
        // Opens the options dialog for row; its deleteChat button removes the entry.
        activity.showDialog(row, 0)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.deleteChat).performClick()
    }

    @Test
    fun typedTextIsTranslatedListedStoredAndDeleted() {
        val activity = chat()
        activity.findViewById<EditText>(R.id.editTextTranslate).setText("Hello world")
        activity.findViewById<android.view.View>(R.id.translateButton).performClick()
        val row = awaitRows(activity) { r -> r.any { it.inputText == "Hello world" } }
            .first { it.inputText == "Hello world" }
        // The screen's default pair is en-GB to es-ES, and the row must carry both codes and both
        // language names.
        assertEquals(listOf("Hola mundo", "en-GB", "es-ES", "English", "Spanish"),
            listOf(row.outPutText, row.inputLngCode, row.outPutLngCode, row.inputLanguageName, row.OutPutLanguageName))

        delete(activity, row)
        // Waits until the row is gone from the adapter, and awaitRows also confirms the Room table
        // matches.
        awaitRows(activity) { r -> r.none { it.id == row.id } }
    }

    /** A second translation must not re-insert the rows already stored (their ids would clash). */
    @Test
    fun outputMicTranslatesBackAfterAnEarlierEntry() {
        val activity = chat()
        activity.findViewById<EditText>(R.id.editTextTranslate).setText("good night")
        activity.findViewById<android.view.View>(R.id.translateButton).performClick()
        awaitRows(activity) { r -> r.any { it.inputText == "good night" } }

        // The output-side mic asks the recognizer for the output language, es-ES.
        activity.findViewById<android.view.View>(R.id.outPutMic).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("es-ES", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hola amigo")))
        val rows = awaitRows(activity) { r -> r.any { it.inputText == "hola amigo" } }
        val spoken = rows.first { it.inputText == "hola amigo" }
        // Spoken Spanish is translated back to English; the row stores es-ES as its input code and
        // checkMic=false.
        assertEquals(listOf("hello friend", "es-ES", false), listOf(spoken.outPutText, spoken.inputLngCode, spoken.checkMic))
        // Deletes both rows this test added, then waits for the UI and Room to drop them.
        rows.filter { it.inputText in listOf("good night", "hola amigo") }.forEach { delete(activity, it) }
        awaitRows(activity) { r -> r.none { it.inputText in listOf("good night", "hola amigo") } }
    }

    @Test
    fun withHistoryOffTheTranslationIsStillShown() {
        // Written before the activity is built, so the screen starts with history saving off.
        getMyPreferences(app).edit().putBoolean("saveHistory", false).apply()
        val activity = chat()
        activity.findViewById<EditText>(R.id.editTextTranslate).setText("Hello world")
        activity.findViewById<View>(R.id.translateButton).performClick()
        // Only the adapter's rows are checked; nothing is compared against Room in this test.
        waitFor { rows(activity).any { it.outPutText == "Hola mundo" } }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chatRV).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyChatTV).visibility)
    }

    /**
     * Taps the input-side mic and returns text as the recognizer's result, which starts a
     * translation.
     */
    private fun speak(activity: ChatTranslator, text: String) {
        activity.findViewById<View>(R.id.inputMic).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
    }

    @Test
    fun speechLoaderOutlivesRotationAndAFailureIsShown() {
        val screen = Robolectric.buildActivity(ChatTranslator::class.java).setup()
        speak(screen.get(), "good night")
        // Recreating the activity while the translation is pending rebuilds the LoadingDialog
        // fragment under the tag "dialog", still showing its message.
        screen.recreate()
        val loader = screen.get().supportFragmentManager.findFragmentByTag("dialog") as LoadingDialog
        assertEquals("Translating please wait...", loader.requireView().findViewById<TextView>(R.id.loadinTV).text.toString())

        // With the server stopped, the next request fails to connect.
        server.stop(0)
        val activity = chat()
        speak(activity, "good night")
        waitFor { ShadowToast.getTextOfLatestToast() == "there seems to be network issue" }
        // After the network-error toast the loader must be dismissed, leaving no fragment under
        // "dialog".
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun chatResultShowsBothTextsAndRefusesToSpeakNothing() {
        // chatBody is a single space, so there is only whitespace to speak.
        val intent = Intent(app, ChatResultActivity::class.java)
            .putExtra("chatTitle", "cat").putExtra("chatBody", " ")
            .putExtra("chatInputLngName", "English").putExtra("chatOutPutLngName", "Spanish")
        val activity = Robolectric.buildActivity(ChatResultActivity::class.java, intent).setup().get()
        assertEquals("cat", activity.findViewById<TextView>(R.id.inputText).text.toString())
        activity.findViewById<android.view.View>(R.id.speakText).performClick()
        // Tapping speak with that whitespace-only body shows this toast instead of speaking.
        assertEquals("No text to speak", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textTranslationScreenShowsTheTranslation() {
        val activity = Robolectric.buildActivity(TextTranslationActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.inputEditText).setText("the dog is big")
        activity.findViewById<android.view.View>(R.id.translateBtn).performClick()
        val output = activity.findViewById<TextView>(R.id.translatorOutput)
        // The translation arrives asynchronously, so the test waits for the output to be filled.
        waitFor { output.text.isNotEmpty() }
        assertEquals("el perro es grande", output.text.toString())
    }
}
