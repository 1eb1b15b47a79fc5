// Stand-in for PhotoDraweeView's me.relex.photodraweeview.PhotoDraweeView (me.relex:photodraweeview, not
// served by Maven Central): a Fresco SimpleDraweeView that shows the photo fitted in the view (no zoom)
// and reports single taps that land on the photo.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private boolean enableDraweeMatrix = true;
    private int imageWidth;
    private int imageHeight;
    private OnPhotoTapListener photoTapListener;
    private final GestureDetector detector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
    }

    /**
     * In the PhotoDraweeView library this flag decides whether the zoom matrix is applied when
     * drawing; this stub has no zoom, so the flag only chooses where taps count: when true (the
     * default) only taps on the photo as fitted and centred in the view reach the listener, and
     * when false the whole view counts as the photo.
     */
    public void setEnableDraweeMatrix(boolean enableDraweeMatrix) {
        this.enableDraweeMatrix = enableDraweeMatrix;
    }

    public boolean isEnableDraweeMatrix() {
        return enableDraweeMatrix;
    }

    /** The loaded image's size, so taps can be placed on it. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    private boolean onTap(float x, float y) {
        if (photoTapListener == null) return false;
        float w = getWidth(), h = getHeight();
        float dw = w, dh = h;
        if (enableDraweeMatrix && imageWidth > 0 && imageHeight > 0 && w > 0 && h > 0) {
            float scale = Math.min(w / imageWidth, h / imageHeight);
            dw = imageWidth * scale;
            dh = imageHeight * scale;
        }
        float left = (w - dw) / 2f, top = (h - dh) / 2f;
        if (x < left || x > left + dw || y < top || y > top + dh) return false;
        photoTapListener.onPhotoTap(this, dw > 0 ? (x - left) / dw : 0f, dh > 0 ? (y - top) / dh : 0f);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
