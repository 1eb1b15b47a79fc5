/*
 * House auth data: province and city added to IdAuthBean.
 */
package com.lorledor.mine.entity

class HouseAuthBean(prov: String, city: String) : IdAuthBean() {
    var prov: String = prov
    var city: String = city
}
