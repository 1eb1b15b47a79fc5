package com.lorledor.message.database

import androidx.room.RoomDatabase
import app.message.repo.UserDao

/**
 * The message module's Room database (version 1, table IMUser). Its implementation is the
 * module's own AppDatabase_Impl, which Room.databaseBuilder finds by name.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun messageDao(): UserDao
}
