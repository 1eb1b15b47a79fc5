/*
 * An empty subclass of a_2 fixed to List<Province>.
 */
package app.picker

import com.lorledor.common.entity.Province

class ProvinceListType : g.i.b.z.a_2<List<Province>>()
