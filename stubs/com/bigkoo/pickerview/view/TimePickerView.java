// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// wheels for the year, month, day, hour, minute and second the type asks for, within the range set.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        initViews();
        PickerOptions o = options;
        String[] labels = {o.label_year, o.label_month, o.label_day, o.label_hours, o.label_minutes, o.label_seconds};
        int startYear = o.startDate != null ? o.startDate.get(Calendar.YEAR) : 1900;
        int endYear = o.endDate != null ? o.endDate.get(Calendar.YEAR) : 2100;
        // The day wheel always runs 1 to 31 and every month is listed here; the library sizes the
        // day wheel to the month and narrows both wheels at the range's ends.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int f = 0; f < 6; f++) {
            if (!o.type[f]) continue;
            wheels[f] = addWheel(labels[f], o.cyclic);
            wheels[f].setAdapter(new NumericWheelAdapter(ranges[f][0], ranges[f][1]));
            int field = f;
            wheels[f].setOnItemSelectedListener(i -> onWheel(field));
        }
        setDate(o.date != null ? o.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        clamp();
        for (int f = 0; f < 6; f++) {
            if (wheels[f] == null) continue;
            int value = selected.get(FIELDS[f]) + (f == 1 ? 1 : 0);
            wheels[f].setCurrentItem(((NumericWheelAdapter) wheels[f].getAdapter()).indexOf(value));
        }
    }

    private void onWheel(int changed) {
        Calendar c = (Calendar) selected.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int f = 0; f < 6; f++) {
            if (wheels[f] == null) continue;
            int value = (Integer) wheels[f].getAdapter().getItem(wheels[f].getCurrentItem());
            if (f == 2) value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(FIELDS[f], value - (f == 1 ? 1 : 0));
        }
        setDate(c);
    }

    private void clamp() {
        PickerOptions o = mPickerOptions;
        if (o.startDate != null && selected.before(o.startDate)) selected.setTimeInMillis(o.startDate.getTimeInMillis());
        if (o.endDate != null && selected.after(o.endDate)) selected.setTimeInMillis(o.endDate.getTimeInMillis());
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // Always passes a null view here; the library passes the view given to show(View).
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }
}
