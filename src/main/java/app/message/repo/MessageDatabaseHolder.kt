package app.message.repo

import androidx.room.Room
import com.lorledor.common.util.AppContext
import com.lorledor.message.database.AppDatabase
import com.lorledor.message.entity.IMUser
import io.rong.imlib.model.UserInfo

object MessageDatabaseHolder {

    /**
     * Builds a new Room instance on every call, so each caller gets its own database object over
     * the same file.
     */
    fun getDatabase(): AppDatabase =
        Room.databaseBuilder(
            AppContext.getContext(), AppDatabase::class.java,
            "database-name"
        ).build()

    fun saveUserInfo(user: UserInfo?) {
        user ?: return
        // A null user is ignored; the save runs on the database's transaction executor, so it
        // never blocks the caller's thread.
        getDatabase().transactionExecutor.execute(UserInfoSaveTask(user))
    }

    private class UserInfoSaveTask(private val info: UserInfo) : Runnable {

        override fun run() {
            val imUser = IMUser(info.userId)
            imUser.avatar = info.portraitUri.toString()
            imUser.nickName = info.name
            imUser.extra = info.extra

            // Insert when the uid is unknown, otherwise update, so one row per userId is kept.
            if (getDatabase().messageDao().findByUid(info.userId) == null) {
                getDatabase().messageDao().insert(imUser)
            } else {
                getDatabase().messageDao().update(imUser)
            }
        }
    }
}
