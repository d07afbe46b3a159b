/*
 * Room entity for one chat entry: input and output text, with language codes, names and a checkMic
 * flag, all defaulted so an empty row can be built.
 */
package com.weltano.keyboard.database.roomdatabase.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatModel(
    var inputText: String = "",
    var outPutText: String ="",
    var inputLngCode: String = "",
    var outPutLngCode: String = "",
    var inputLanguageName: String = "",
    var OutPutLanguageName: String = "",
    var checkMic: Boolean = true,
) {
    /**
     * The id stays null until insertion, when Room assigns the next key. It is stored as
     * chatItemId, the column the DAO orders by and deletes by.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "chatItemId")
    var id: Int? = null
}
