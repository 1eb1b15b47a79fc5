// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// up to three wheels of options; the second and third follow the first (linked lists).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        initViews();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        PickerOptions o = mPickerOptions;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheelsLayout.removeAllViews();
        wheel1 = addWheel(o.label1, o.cyclic1);
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel2 = items2 == null ? null : addWheel(o.label2, o.cyclic2);
        wheel3 = items3 == null ? null : addWheel(o.label3, o.cyclic3);
        wheel1.setOnItemSelectedListener(i -> linkFrom(i, 0, 0));
        if (wheel2 != null) wheel2.setOnItemSelectedListener(j -> linkFrom(wheel1.getCurrentItem(), j, 0));
        setSelectOptions(o.option1, o.option2, o.option3);
    }

    private void linkFrom(int i, int j, int k) {
        if (wheel2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(i < items2.size() ? items2.get(i) : null));
            wheel2.setCurrentItem(j);
        }
        if (wheel3 != null) {
            List<List<T>> group = i < items3.size() ? items3.get(i) : null;
            int jj = wheel2.getCurrentItem();
            wheel3.setAdapter(new ArrayWheelAdapter<>(group != null && jj < group.size() ? group.get(jj) : null));
            wheel3.setCurrentItem(k);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (wheel1 == null) return;
        wheel1.setCurrentItem(option1);
        linkFrom(wheel1.getCurrentItem(), option2, option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null) return;
        // The view argument is always null in this stub; the library passes the view that was
        // given to show(View).
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                wheel2 == null ? 0 : wheel2.getCurrentItem(), wheel3 == null ? 0 : wheel3.getCurrentItem(), null);
    }
}
