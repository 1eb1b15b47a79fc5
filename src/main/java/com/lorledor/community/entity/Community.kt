/*
 * Groups nullable lists of dynamics and argues; both start as null.
 */
package com.lorledor.community.entity

import com.lorledor.community_service.entity.Dynamic

class Community {

    var dynamics: List<Dynamic>? = null
    var argues: List<Argue>? = null

}
