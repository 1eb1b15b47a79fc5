/*
 * Reduces the profile's marks and auth statuses to one red-dot level, 0, 1 or 2.
 */
package com.lorledor.mine.model

import com.lorledor.common.entity.Mark
import com.lorledor.mine_service.entity.Auth

/**
 * The red-dot state of the own profile from its marks (base, info, label, self and auth).
 */
object UserInfoRedDotModel {

    /**
     * 2 when a part was refused (for auth: while one of its items has status 3), 1 when a part is
     * marked to fill in, else 0.
     */
    fun infoMark(mark: Mark, auth: Auth): Int {
        val refusedAuth = listOf(auth.id, auth.job, auth.edu, auth.house, auth.car).contains(3)
        val marks = listOf(mark.base, mark.info, mark.label, mark.self)
        return when {
            // A refusal outranks a part left to fill in: base 1 with info 2 gives 2. A mark.auth
            // of 2 with no item at 3 matches neither branch, so it gives 0 unless another mark is
            // set.
            2 in marks || (mark.auth == 2 && refusedAuth) -> 2
            1 in marks || mark.auth == 1 -> 1
            else -> 0
        }
    }
}
