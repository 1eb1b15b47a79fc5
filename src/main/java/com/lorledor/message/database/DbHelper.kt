package com.lorledor.message.database

import android.net.Uri
import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.lorledor.message.entity.IMUser
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DbHelper {

    private const val TABLE_NAME = "database_name"

    internal val db: AppDatabase

    // Inserts the user if it is not stored yet, otherwise updates the stored row
    private fun upsertUser(info: UserInfo) {
        val userDao = db.messageDao()
        val originUser = userDao.findByUid(info.userId)
        // An existing row is updated in place, so fields it holds beyond avatar, name and extra
        // are kept.
        val user = originUser ?: IMUser(info.userId)
        user.apply {
            this.avatar = info.portraitUri?.toString()
            this.nickName = info.name
            this.extra = info.extra
        }
        if (originUser == null) {
            userDao.insert(user)
        } else {
            userDao.update(user)
        }
    }

    init {
        val application = Utils.getApp()
        // Main-thread queries are allowed because getUserInfo, deleteUser and updateUser read the
        // database directly on the caller's thread.
        db = Room.databaseBuilder(
            application,
            AppDatabase::class.java, TABLE_NAME
        ).allowMainThreadQueries().build()
    }

    public fun deleteUser(uid: String) {
        val userDao = db.messageDao()
        val user = userDao.findByUid(uid)
        user?.run { userDao.delete(this) }
    }

    public fun getUserInfo(uid: String): UserInfo? {
        return db.messageDao().findByUid(uid)?.let {
            // Missing name or avatar become empty values, so a stored row always yields a UserInfo
            // with non-null fields.
            UserInfo(uid, it.nickName ?: "", Uri.parse(it.avatar ?: "")).apply {
                extra = it.extra ?: ""
            }
        }
    }

    // Reads in the background and hands the result to the block on the main thread
    fun findUserById(uid: String, block: (UserInfo?) -> Unit) {
        GlobalScope.launch {
            val user = getUserInfo(uid)
            withContext(Dispatchers.Main) {
                block(user)
            }
        }
    }

    fun saveUser(user: UserInfo?) {
        user ?: return
        // The upsert runs on the transaction executor, so saveUser returns before the row is
        // written; that executor runs one task at a time, so two saves of one new user cannot
        // both find no row and both insert it.
        db.transactionExecutor.execute {
            upsertUser(user)
        }
    }

    fun init() {

    }

    fun updateUser(uid: String, copy: (IMUser?) -> UserInfo?) {
        val dao = db.messageDao()
        val originUser = dao.findByUid(uid)
        // The lookup runs on the calling thread, and only the save is handed to the executor; a
        // null result from copy stores nothing.
        saveUser(copy(originUser))
    }
}
