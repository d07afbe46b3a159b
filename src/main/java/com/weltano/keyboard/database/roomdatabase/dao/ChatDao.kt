/*
 * Room access to the ChatModel table: it inserts a batch of rows, observes all rows as LiveData
 * with the highest chatItemId first, and deletes one row by its id.
 */
package com.weltano.keyboard.database.roomdatabase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.weltano.keyboard.database.roomdatabase.model.ChatModel

@Dao
interface ChatDao {

    @Insert
    fun insertData(chatModel: ArrayList<ChatModel>)

    @Query("SELECT * from ChatModel ORDER BY chatItemId desc")
    fun loadAllChatData(): LiveData<List<ChatModel>>

    @Query("DELETE FROM ChatModel WHERE chatItemId = :id")
    fun deleteItem(id: Int)
}
