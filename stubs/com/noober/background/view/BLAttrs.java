// Part of the stand-in for the background library (com.noober.background:core, not served by Maven
// Central): reads a BL view's bl_* attributes (res/values/attrs_background.xml) and sets the background
// (a shape, or a state list of shapes) and the text colours they describe.
package com.noober.background.view;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorledor.signal.R;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * The library can style ordinary views through an inflater factory; here bl_* attributes work only
 * on the BL* view classes, each of which calls apply from its constructors.
 */
final class BLAttrs {
    private BLAttrs() {
    }

    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.background);
        try {
            Drawable background = background(a);
            if (background != null) view.setBackground(background);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                ColorStateList colors = textColors(a, text.getCurrentTextColor());
                if (colors != null) text.setTextColor(colors);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Only shape, solid, stroke, gradient and corner attributes are drawn; others the library
     * reads, such as ripple settings or checked and focused colours, have no effect here.
     */
    private static Drawable background(TypedArray a) {
        if (a.getIndexCount() == 0) return null;
        boolean any = false;
        int[] shapeAttrs = {R.styleable.background_bl_solid_color, R.styleable.background_bl_stroke_color,
                R.styleable.background_bl_gradient_startColor, R.styleable.background_bl_selected_solid_color,
                R.styleable.background_bl_unSelected_solid_color, R.styleable.background_bl_pressed_solid_color,
                R.styleable.background_bl_unPressed_solid_color, R.styleable.background_bl_unEnabled_solid_color,
                R.styleable.background_bl_selected_stroke_color, R.styleable.background_bl_unSelected_stroke_color};
        for (int attr : shapeAttrs) any |= a.hasValue(attr);
        if (!any) return null;
        Integer solid = color(a, R.styleable.background_bl_solid_color);
        Integer stroke = color(a, R.styleable.background_bl_stroke_color);
        Integer selSolid = color(a, R.styleable.background_bl_selected_solid_color);
        Integer selStroke = color(a, R.styleable.background_bl_selected_stroke_color);
        Integer pressSolid = color(a, R.styleable.background_bl_pressed_solid_color);
        Integer offSolid = color(a, R.styleable.background_bl_unEnabled_solid_color);
        Integer unSelSolid = color(a, R.styleable.background_bl_unSelected_solid_color);
        Integer unPressSolid = color(a, R.styleable.background_bl_unPressed_solid_color);
        Integer unSelStroke = color(a, R.styleable.background_bl_unSelected_stroke_color);
        Integer normalSolid = unSelSolid != null ? unSelSolid : unPressSolid != null ? unPressSolid : solid;
        Integer normalStroke = unSelStroke != null ? unSelStroke : stroke;
        if (selSolid == null && selStroke == null && pressSolid == null && offSolid == null) {
            return shape(a, normalSolid, normalStroke);
        }
        StateListDrawable states = new StateListDrawable();
        if (offSolid != null) states.addState(new int[]{-android.R.attr.state_enabled}, shape(a, offSolid, normalStroke));
        if (selSolid != null || selStroke != null) {
            states.addState(new int[]{android.R.attr.state_selected},
                    shape(a, selSolid != null ? selSolid : normalSolid, selStroke != null ? selStroke : normalStroke));
        }
        if (pressSolid != null) states.addState(new int[]{android.R.attr.state_pressed}, shape(a, pressSolid, normalStroke));
        states.addState(new int[]{}, shape(a, normalSolid, normalStroke));
        return states;
    }

    private static Drawable shape(TypedArray a, Integer solid, Integer stroke) {
        DrawableCreator.Builder b = new DrawableCreator.Builder()
                .setShape(a.getInt(R.styleable.background_bl_shape, 0));
        if (solid != null) b.setSolidColor(solid);
        if (a.hasValue(R.styleable.background_bl_gradient_startColor)) {
            b.setGradientColor(a.getColor(R.styleable.background_bl_gradient_startColor, 0),
                    a.getColor(R.styleable.background_bl_gradient_endColor, 0))
                    .setGradientAngle(a.getInt(R.styleable.background_bl_gradient_angle, 0));
        }
        float r = a.getDimension(R.styleable.background_bl_corners_radius, 0f);
        b.setCornersRadius(a.getDimension(R.styleable.background_bl_corners_bottomLeftRadius, r),
                a.getDimension(R.styleable.background_bl_corners_bottomRightRadius, r),
                a.getDimension(R.styleable.background_bl_corners_topLeftRadius, r),
                a.getDimension(R.styleable.background_bl_corners_topRightRadius, r));
        if (stroke != null) {
            b.setStrokeColor(stroke).setStrokeWidth(a.getDimension(R.styleable.background_bl_stroke_width, 0f));
        }
        return b.build();
    }

    private static ColorStateList textColors(TypedArray a, int current) {
        Integer selected = color(a, R.styleable.background_bl_selected_textColor);
        Integer pressed = color(a, R.styleable.background_bl_pressed_textColor);
        Integer disabled = color(a, R.styleable.background_bl_unEnabled_textColor);
        Integer unSelected = color(a, R.styleable.background_bl_unSelected_textColor);
        Integer unPressed = color(a, R.styleable.background_bl_unPressed_textColor);
        if (selected == null && pressed == null && disabled == null && unSelected == null && unPressed == null) return null;
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int normal = unSelected != null ? unSelected : unPressed != null ? unPressed : current;
        if (disabled != null) { states.add(new int[]{-android.R.attr.state_enabled}); colors.add(disabled); }
        if (selected != null) { states.add(new int[]{android.R.attr.state_selected}); colors.add(selected); }
        if (pressed != null) { states.add(new int[]{android.R.attr.state_pressed}); colors.add(pressed); }
        states.add(new int[]{});
        colors.add(normal);
        int[] c = new int[colors.size()];
        for (int i = 0; i < c.length; i++) c[i] = colors.get(i);
        return new ColorStateList(states.toArray(new int[0][]), c);
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }
}
