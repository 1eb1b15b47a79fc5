/*
 * Education auth data: school id and education added to IdAuthBean.
 */
package com.lorledor.mine.entity

class EduAuthBean(school_id: String?, education: String) : IdAuthBean() {
    var school_id: String? = school_id
    var education: String = education
}
