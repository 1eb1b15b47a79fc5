package app.picker

import android.app.Activity
import android.content.Context
import app.Colors
import com.garvenix.feature.utils.Compat
import g.e.a.d.j
import g.e.a.d.p_2
import java.util.Calendar
import java.util.Date

fun showDatePicker(context: Context, date: Date?, block: (Date) -> Unit) {
    if (context is Activity) {
        j.d(context.window)
    }
    // Selectable range runs from the current date in 1940 to the same date eighteen years before
    // now.
    val startDate = Calendar.getInstance()
    //设置系统时间的某一个时间点
    startDate[Calendar.YEAR] = 1940

    val endDate = Calendar.getInstance()
    //设置系统时间的某一个时间点
    endDate[Calendar.YEAR] = endDate[Calendar.YEAR] - 18

    val selectDate = Calendar.getInstance()
    // Without a given date the picker opens on January 1, 1995; month 0 is January in Calendar.
    if (date != null) {
        selectDate.time = date
    } else
        selectDate[1995, 0] = 1

    // Only the chosen Date reaches block; the listener's second argument is ignored.
    val listener = g.d.a.i.d { date_, _ ->
        block(date_)
    }
    val builder = g.d.a.h.a_2(2).apply {
        x = context
        b = listener
        z = "取消"
        y = "完成"
        B = Compat.getColor(Colors.gray_999)
        A = Compat.getColor(Colors.color_primary)
        E = 16
        D = 0
        F = 16
        o = true
        C = 0
        G = 0
        H = 2.4f
        K = 6
        //起始终止年月日设定
        m = startDate
        n = endDate
        p = "年"
        q = "月"
        r = "日"
        s = ""
        t = ""
        u = ""
        //当前日期
        l = selectDate
    }
    val pvTime: g.d.a.k.a_2 = g.d.a.k.e(builder)
    pvTime.h()
    p_2.p(pvTime, context, 2)
}
