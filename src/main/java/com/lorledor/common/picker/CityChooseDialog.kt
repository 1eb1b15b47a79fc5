/*
 * Shows a two-level province and city picker built from a bundled JSON asset. province is parsed
 * lazily on first access, and that same parse fills citiesList. citiesList therefore stays empty
 * until province has been read. Both lists share one index order, so the picker's selected indices
 * map straight back to the names passed to the callback.
 */
package com.lorledor.common.picker

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.lorledor.common.entity.Province
import java.io.InputStreamReader

/**
 * 省市选择弹出窗
 */
object CityChooseDialog {

    val province by lazy {
        val provinceData = arrayListOf<String>()
        val stream = Utils.getApp().resources
                .assets
                .open("cities.json")
        val jsonReader = JsonReader(InputStreamReader(stream))
        Gson().fromJson<List<Province>>(
                jsonReader, object : TypeToken<List<Province>>() {}.type
        ).forEach {
            // Removes every 省 or 市 character from the province name.
            provinceData.add(it.provinceName.replace("[省市]".toRegex(), ""))
            citiesList.add(it.cities.map { item ->
                if (item.city.length > 2) item.city.replaceFirst("市", "") else item.city
            })
        }
        provinceData
    }

    private val citiesList = ArrayList<List<String>>()

    fun show(context: Context,
             default: Pair<String, String>,
             block: (Pair<String, String>) -> Unit) {
        // Reading province here triggers the parse before citiesList is indexed on the next line.
        // A default that is not found falls back to index 0.
        val selectOption1: Int = province.indexOf(default.first).coerceAtLeast(0)
        val selectOption2: Int = citiesList[selectOption1].indexOf(default.second).coerceAtLeast(0)
        val listener = OnOptionsSelectListener { first, second, _, _ ->
            block(province[first] to citiesList[first][second])
        }
        context.showOptions {
            linkageLevels = 2
            this.listener = listener
            onSelected = {
                setSelectOptions(selectOption1, selectOption2)
            }
            options = province
            subOptions = citiesList
        }
    }
}
