/*
 * Room database holding the ChatModel table at schema version 1, reached through one lazily built
 * instance. getInstance synchronizes on the companion object, so concurrent first calls build a
 * single database. allowMainThreadQueries lets the ChatDao methods run on the main thread without
 * Room throwing.
 */
package com.weltano.keyboard.database.roomdatabase.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.weltano.keyboard.database.roomdatabase.dao.ChatDao
import com.weltano.keyboard.database.roomdatabase.model.ChatModel

@Database(entities = [ChatModel::class], version = 1)
abstract class ChatDataBase : RoomDatabase() {
    abstract fun chatDao(): ChatDao

    companion object {
        private var INSTANCE: ChatDataBase? = null

        private val lock = Any()
        private const val DATABASE_NAME = "ChatDatabase.db"

        fun getInstance(ctx: Context): ChatDataBase {
            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                        ctx,
                        ChatDataBase::class.java, DATABASE_NAME
                    ).allowMainThreadQueries().build()

                }
                return INSTANCE!!
            }
        }
    }
}
