/*
 * Wraps the chat DAO in one shared instance: getInstance builds the repository once, its init
 * block fetches the DAO from ChatDataBase, and the insert, load and delete calls pass straight
 * through to that DAO.
 */
package com.weltano.keyboard.mvvm.repository

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.weltano.keyboard.database.roomdatabase.dao.ChatDao
import com.weltano.keyboard.database.roomdatabase.database.ChatDataBase
import com.weltano.keyboard.database.roomdatabase.model.ChatModel

class ChatRepo(context: Context) {

    val chatDao:ChatDao

    companion object {
        // For Singleton instantiation
        @Volatile private var INSTANCE: ChatRepo? = null
        private const val LOG_TAG = "ChatRepo"

        fun getInstance(application: Application): ChatRepo{
            // Double-checked locking: the read outside the lock skips it once INSTANCE is set, and
            // the second read inside synchronized stops two threads from each building a
            // repository.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ChatRepo(application)
                    .also { INSTANCE = it }
            }
        }
    }

    init {
        val database = ChatDataBase.getInstance(context)
        chatDao = database.chatDao()
    }

    fun insertData(chatModel: ArrayList<ChatModel>) {
        chatDao.insertData(chatModel)
    }

    fun loadAllChatData(): LiveData<List<ChatModel>> {
        return chatDao.loadAllChatData()
    }

    fun deleteItem(id: Int) {
        chatDao.deleteItem(id)
    }

}
