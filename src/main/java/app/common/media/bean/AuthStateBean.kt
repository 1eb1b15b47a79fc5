package app.common.media.bean

import com.lorledor.common.entity.Auth

/**
 * What the auth state dialog shows: the item [type] (0 id, 1 job, 2 education, 3 house, 4 car), the
 * user's auth [info], and whether the dialog offers to authenticate again ([completed]).
 */
class AuthStateBean(
    @JvmField val type: Int,
    @JvmField val info: Auth,
    @JvmField val completed: Boolean
)
