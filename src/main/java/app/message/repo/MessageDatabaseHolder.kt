/*
 * Writes user info from the IM client into the module's database as IMUser rows, adding a row for
 * a new user and updating the row of a known one.
 */
package app.message.repo

import com.lorledor.message.database.AppDatabase
import com.lorledor.message.database.DbHelper
import com.lorledor.message.entity.IMUser
import io.rong.imlib.model.UserInfo

object MessageDatabaseHolder {

    /**
     * The one database of the module, the file DbHelper opens.
     */
    fun getDatabase(): AppDatabase = DbHelper.db

    fun saveUserInfo(user: UserInfo?) {
        user ?: return
        // The write runs on the database's transaction executor, not on the caller's thread; a
        // null user returns before anything is queued.
        getDatabase().transactionExecutor.execute(UserInfoSaveTask(user))
    }

    private class UserInfoSaveTask(private val info: UserInfo) : Runnable {

        override fun run() {
            // All four fields are copied from the UserInfo into a fresh IMUser, so an update
            // replaces the whole stored row for that uid.
            val imUser = IMUser(info.userId)
            imUser.avatar = info.portraitUri.toString()
            imUser.nickName = info.name
            imUser.extra = info.extra

            // The lookup by userId decides between insert and update, so each uid keeps a single
            // row.
            if (getDatabase().messageDao().findByUid(info.userId) == null) {
                getDatabase().messageDao().insert(imUser)
            } else {
                getDatabase().messageDao().update(imUser)
            }
        }
    }
}
