/*
 * Holds typed references to the exam item's two option views, a prefix label and a title, plus the
 * bindable Exam variable mBean. Static factories inflate R.layout.item_exam or bind an existing
 * root, forwarding DataBindingUtil.getDefaultComponent() when no component is given. The concrete
 * subclass implements setBean, which stores the value in mBean and schedules the rebind that fills
 * the views.
 */
package com.lorledor.lib_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.lib_test.R;
import com.lorledor.lib_test.entity.Exam;

public abstract class ItemExamBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView optionA;
    @NonNull
    public final BLTextView optionB;
    @NonNull
    public final TextView tvPre;
    @NonNull
    public final TextView titleText;
    /**
     * The subclass's executeBindings reads mBean. Assigning it directly skips the dirty flag and
     * the rebind that setBean performs.
     */
    @Bindable
    public Exam mBean;

    public ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BLTextView optionA, BLTextView optionB, TextView tvPre, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionA = optionA;
        this.optionB = optionB;
        this.tvPre = tvPre;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemExamBinding>inflateInternal(inflater, R.layout.item_exam, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemExamBinding>inflateInternal(inflater, R.layout.item_exam, null, false, bindingComponent);
    }

    public static ItemExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemExamBinding)bind(bindingComponent, view, R.layout.item_exam);
    }

    /**
     * Implementations store bean in mBean so getBean returns it, and mark the binding dirty so the
     * views refresh.
     */
    public abstract void setBean(@Nullable Exam bean);

    @Nullable
    public Exam getBean() {
        // Null until a bean has been set.
        return mBean;
    }
}
