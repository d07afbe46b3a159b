/*
 * Passes chat records between callers and ChatRepo: inserts run in viewModelScope coroutines,
 * reads return the repository's LiveData as is, and deletes call the repository directly on the
 * caller's thread.
 */
package com.weltano.keyboard.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weltano.keyboard.database.roomdatabase.model.ChatModel
import com.weltano.keyboard.mvvm.repository.ChatRepo

import kotlinx.coroutines.launch

class ChatViewModel constructor(
    var chatRepository: ChatRepo
) : ViewModel() {

    fun insertData(chatModel: ArrayList<ChatModel>) {
        // The launched insert is cancelled if this ViewModel is cleared first.
        viewModelScope.launch {
            chatRepository.insertData(chatModel)
        }
    }

    fun getAllChatData(): LiveData<List<ChatModel>> {
        return chatRepository.loadAllChatData()
    }

    fun deleteItem(id: Int) {
        chatRepository.deleteItem(id)
    }
}
