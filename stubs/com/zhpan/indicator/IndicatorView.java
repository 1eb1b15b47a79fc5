// Stand-in for zhpan's ViewPagerIndicator com.zhpan.indicator.IndicatorView (com.github.zhpanvip:viewpagerindicator,
// not served by Maven Central): one slider per page of a ViewPager2, the current page's slider in the checked
// width and colour. Styles: 0 circle, 2 dash, 4 round rect; the slide mode's animation is left out.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float gap;
    private int style;
    private int slideMode;
    private int pageSize;
    private int current;
    private ViewPager2 viewPager;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = gap = 8 * density;
        sliderHeight = 4 * density;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setSliderGap(float gap) {
        this.gap = gap;
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    /**
     * The mode is stored but never read, so the checked slider jumps from page to page; the
     * library moves it with the scroll in its smooth and worm modes.
     */
    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public int getCurrentPosition() {
        return current;
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        viewPager = viewPager2;
        // Only onPageSelected is followed, so the checked slider changes when a page is selected
        // rather than with the finger; the library also follows onPageScrolled for its sliding
        // modes.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                notifyDataChanged();
            }
        });
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataChanged();
                }
            });
        }
        current = viewPager2.getCurrentItem();
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return style == 0 ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(itemHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float total = (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        float x = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == current;
            float w = checked ? checkedWidth : normalWidth;
            float h = style == 0 ? w : sliderHeight;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(x, cy - h / 2f, x + w, cy + h / 2f);
            if (style == 0) canvas.drawCircle(rect.centerX(), cy, w / 2f, paint);
            else if (style == 4) canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
            else canvas.drawRect(rect, paint);
            x += w + gap;
        }
    }
}
