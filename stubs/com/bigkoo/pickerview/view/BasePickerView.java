// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// a bottom sheet over the activity's content with a cancel / title / confirm bar above the wheels.
// The confirm and cancel buttons carry the tags "submit" and "cancel".
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    public PickerOptions mPickerOptions;
    protected Context context;
    protected ViewGroup contentContainer;
    protected LinearLayout wheelsLayout;
    private FrameLayout rootView;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        PickerOptions o = mPickerOptions;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (o.cancelable) dismiss();
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(o.bgColorWheel);
        content.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(o.bgColorTitle);
        int pad = dp(12);
        TextView cancel = text(o.textContentCancel, o.textColorCancel, o.textSizeSubmitCancel, pad);
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(o.textContentTitle, o.textColorTitle, o.textSizeTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(o.textContentConfirm, o.textColorConfirm, o.textSizeSubmitCancel, pad);
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        wheelsLayout = new LinearLayout(context);
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer = content;
    }

    private TextView text(String s, int color, int sp, int pad) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    protected int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected WheelView addWheel(String label, boolean cyclic) {
        PickerOptions o = mPickerOptions;
        WheelView wheel = new WheelView(context);
        wheel.setLabel(label);
        wheel.setCyclic(cyclic);
        wheel.setTextSize(o.textSizeContent);
        wheel.setLineSpacingMultiplier(o.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(o.itemsVisibleCount);
        wheel.setTextColorCenter(o.textColorCenter);
        wheel.setTextColorOut(o.textColorOut);
        wheel.setDividerColor(o.dividerColor);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Hands the current selection to the listener (the confirm button calls it). */
    public abstract void returnData();

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /**
     * Adds the picker at once with no animation in this stub; the library slides the content in,
     * and can instead show the picker as a dialog.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            decor = ((Activity) c).findViewById(android.R.id.content);
        }
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the picker at once in this stub, while the library first plays a slide-out animation
     * and detaches the view when it ends.
     */
    public void dismiss() {
        if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
