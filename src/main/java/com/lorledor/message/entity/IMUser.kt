package com.lorledor.message.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat partner cached locally (table IMUser of AppDatabase): name, avatar and the profile json
 * the IM user info carries in extra.
 */
@Entity
class IMUser(@PrimaryKey val uid: String) {

    @ColumnInfo(name = "nick_name")
    var nickName: String? = null

    var avatar: String? = null

    var extra: String? = null
}
