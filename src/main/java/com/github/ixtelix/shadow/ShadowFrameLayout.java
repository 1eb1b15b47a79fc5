/*
 * A FrameLayout that paints a shadow behind itself and its children. At construction it reads the
 * corner radii, blur radius, offsets and colour from XML attributes and clamps the blur and
 * offsets. It then hands these values to a ShadowDrawer, which it keeps for its lifetime. Each
 * draw, measure and size change is forwarded to that drawer, and each ShadowView getter and setter
 * is delegated to it.
 */
package com.github.ixtelix.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ixtelix.shadow.corner.CornerRadii;
import com.github.ixtelix.shadow.corner.RoundStatus;
import com.github.ixtelix.shadow.shadowing.ShadowConfig;
import com.github.ixtelix.shadow.shadowing.ShadowDrawer;
import com.github.ixtelix.shadow.shadowing.ShadowView;

public class ShadowFrameLayout extends FrameLayout implements ShadowView {

    private ShadowDrawer shadowDrawer;

    public ShadowFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, which reaches only the superclass, because the attribute
        // lookup below uses 0 for both of its default style arguments.
        this(context, attrs, -1);
    }

    public ShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // On API levels below 28 the view gets a software layer, so all of its drawing, the shadow
        // included, is done in software on those versions.
        if (Build.VERSION.SDK_INT < 28) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // A ViewGroup with no background is flagged as not drawing, and its draw() can then be
        // skipped. Clearing the flag keeps the draw() override below, and with it the shadow,
        // running.
        setWillNotDraw(false);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ShadowFrameLayout, 0, 0);
        try {
            float radius = typedArray.getDimension(R.styleable.ShadowFrameLayout_shadow_corner_radius, 0.0f);
            // Each per-corner radius defaults to -1 when its attribute is absent, while the shared
            // radius defaults to 0. CornerRadii decides how the two are combined.
            float topLeftRadius = typedArray.getDimension(R.styleable.ShadowFrameLayout_shadow_corner_top_left_radius, -1.0f);
            float topRightRadius = typedArray.getDimension(R.styleable.ShadowFrameLayout_shadow_corner_top_right_radius, -1.0f);
            float bottomRightRadius = typedArray.getDimension(R.styleable.ShadowFrameLayout_shadow_corner_bottom_right_radius, -1.0f);
            float bottomLeftRadius = typedArray.getDimension(R.styleable.ShadowFrameLayout_shadow_corner_bottom_left_radius, -1.0f);

            CornerRadii cornerRadii = new CornerRadii.CornerRadiiBuilder()
                    .radius(radius)
                    .topLeft(topLeftRadius)
                    .topRight(topRightRadius)
                    .bottomRight(bottomRightRadius)
                    .bottomLeft(bottomLeftRadius)
                    .build();

            int blurRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowFrameLayout_shadow_blur_radius, 0);
            int offsetX = typedArray.getDimensionPixelSize(R.styleable.ShadowFrameLayout_shadow_offset_x, 0);
            int offsetY = typedArray.getDimensionPixelSize(R.styleable.ShadowFrameLayout_shadow_offset_y, 0);
            int shadowColor = typedArray.getColor(R.styleable.ShadowFrameLayout_shadow_color, 0xFF000000);

            // A negative blur becomes 0, which then forces both offsets to 0 through the clamps
            // below.
            if (blurRadius < 0) {
                blurRadius = 0;
            }

            // The offsets may not exceed the blur radius in either direction.
            if (Math.abs(offsetX) > blurRadius) {
                // Keeps the sign and caps the size: with a blur of 10, an offset of -15 becomes
                // -10 and 15 becomes 10.
                offsetX = offsetX > 0 ? blurRadius : -blurRadius;
            }

            if (Math.abs(offsetY) > blurRadius) {
                offsetY = offsetY > 0 ? blurRadius : -blurRadius;
            }

            ShadowConfig shadowConfig = ShadowConfig.ShadowConfigBuilder.builder()
                    .blurRadius(blurRadius)
                    .offsetX(offsetX)
                    .offsetY(offsetY)
                    .color(shadowColor)
                    .build();

            shadowDrawer = new ShadowDrawer(this, cornerRadii, shadowConfig);
        } finally {
            // The TypedArray is recycled even when reading an attribute or building a config
            // throws.
            typedArray.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow goes onto the canvas first, so the background and children drawn by
        // super.draw() paint over it.
        shadowDrawer.drawShadow(canvas);
        super.draw(canvas);
    }

    @Override
    public int getBlurRadius() {
        return shadowDrawer.getBlurRadius();
    }

    @Override
    public RoundStatus getRoundStatus() {
        return shadowDrawer.getRoundStatus();
    }

    @Override
    public int getShadowColor() {
        return shadowDrawer.getShadowColor();
    }

    @Override
    public int getShadowOffsetX() {
        return shadowDrawer.getShadowOffsetX();
    }

    @Override
    public int getShadowOffsetY() {
        return shadowDrawer.getShadowOffsetY();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure(), so the drawer sees the dimensions that were just measured.
        shadowDrawer.onMeasure();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shadowDrawer.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setBlurRadius(int blurRadius) {
        // The setters forward values exactly as given and do not repeat the clamping done at
        // construction.
        shadowDrawer.setBlurRadius(blurRadius);
    }

    @Override
    public void setRadius(@NonNull RoundStatus radius) {
        shadowDrawer.setRadius(radius);
    }

    @Override
    public void setShadowColor(int shadowColor) {
        shadowDrawer.setShadowColor(shadowColor);
    }

    @Override
    public void setShadowOffsetX(int offsetX) {
        shadowDrawer.setShadowOffsetX(offsetX);
    }

    @Override
    public void setShadowOffsetY(int offsetY) {
        shadowDrawer.setShadowOffsetY(offsetY);
    }
}
