/*
 * Checks ChatRepo and LanguageRepository over a real Room database, under a plain Application so
 * neither Koin nor Firebase starts and AppTest's teardown is not needed.
 */
package com.weltano.keyboard.mvvm.repository

import androidx.test.core.app.ApplicationProvider
import com.weltano.keyboard.database.roomdatabase.model.ChatModel
import com.weltano.keyboard.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatRepoTest {

    @Test
    fun insertLoadsNewestFirstAndDeletes() {
        val repo = ChatRepo(ApplicationProvider.getApplicationContext())
        repo.insertData(arrayListOf(ChatModel("hello", "hola"), ChatModel("cat", "gato")))
        val live = repo.loadAllChatData()
        // Room's LiveData runs its query only while observed, so an empty observer keeps it active
        // for awaitValue.
        live.observeForever { }
        val rows = awaitValue(live) { it.size == 2 }
        // Rows come back newest first: cat was inserted after hello.
        assertEquals(listOf("cat", "hello"), rows.map { it.inputText })

        // Deleting by the id of the first row, cat, must leave only hello in the same LiveData.
        repo.deleteItem(rows[0].id!!)
        assertEquals(listOf("hello"), awaitValue(live) { it.size == 1 }.map { it.inputText })
    }

    @Test
    fun languagesAreLoadedOnceEach() {
        // Loading twice must not duplicate entries: both calls give 68 languages with 68 distinct
        // names.
        assertEquals(68, LanguageRepository.loadAllLanguages().size)
        val again = LanguageRepository.loadAllLanguages()
        assertEquals(68, again.size)
        assertEquals(68, again.map { it.languageName }.toSet().size)
    }
}
