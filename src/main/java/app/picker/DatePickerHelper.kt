/*
 * Opens a date-only wheel picker after hiding any soft keyboard when the context is an Activity.
 * It builds the selectable range and the preselected day, sets labels, colors and sizes on one
 * PickerOptions, and reports the confirmed Date to block.
 */
package app.picker

import android.app.Activity
import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.garvenix.feature.utils.Compat
import com.lorledor.common.R.color as Colors
import java.util.Calendar
import java.util.Date

object DatePickerHelper {

fun showDatePicker(context: Context, date: Date?, block: (Date) -> Unit) {
    if (context is Activity) {
        KeyboardUtils.hideSoftInput(context.window)
    }
    val startDate = Calendar.getInstance()
    //设置系统时间的某一个时间点
    startDate[Calendar.YEAR] = 1940

    val endDate = Calendar.getInstance()
    //设置系统时间的某一个时间点
    endDate[Calendar.YEAR] = endDate[Calendar.YEAR] - 18

    val selectDate = Calendar.getInstance()
    if (date != null) {
        selectDate.time = date
    } else
        selectDate[1995, 0] = 1

    // Only the chosen Date is forwarded; the clicked View is ignored.
    val listener = OnTimeSelectListener { date_, _ ->
        block(date_)
    }
    val builder = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply {
        this.context = context
        timeSelectListener = listener
        textContentCancel = "取消"
        textContentConfirm = "完成"
        textColorCancel = Compat.getColor2(Colors.gray_999)
        textColorConfirm = Compat.getColor2(Colors.color_primary)
        textSizeSubmitCancel = 16
        // A color of 0 is fully transparent.
        bgColorWheel = 0
        textSizeContent = 16
        cyclic = true
        bgColorTitle = 0
        dividerColor = 0
        lineSpacingMultiplier = 2.4f
        itemsVisibleCount = 6
        //起始终止年月日设定
        this.startDate = startDate
        this.endDate = endDate
        label_year = "年"
        label_month = "月"
        label_day = "日"
        // Empty labels for hours, minutes and seconds.
        label_hours = ""
        label_minutes = ""
        label_seconds = ""
        //当前日期
        this.date = selectDate
    }
    val pvTime: BasePickerView = TimePickerView(builder)
    pvTime.show()
}
}
