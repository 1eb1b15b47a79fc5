/*
 * Finds, inserts, updates and deletes stored IMUser rows, with lookup done by uid.
 */
package app.message.repo

import com.lorledor.message.entity.IMUser

interface UserDao {

    fun findByUid(uid: String): IMUser?

    fun insert(vararg users: IMUser)

    fun update(user: IMUser)

    fun delete(user: IMUser)
}
