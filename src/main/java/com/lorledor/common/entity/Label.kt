/*
 * Nullable id and name, plus an isSelect flag that equals and hashCode ignore.
 */
package com.lorledor.common.entity

data class Label(val label_id: String?, val label_name: String?) {
    var isSelect = false
}
