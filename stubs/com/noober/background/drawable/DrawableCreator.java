// Stand-in for the background library's com.noober.background.drawable.DrawableCreator
// (com.noober.background:core, not served by Maven Central): builds a plain GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builder keeps only shape, fill, corners, stroke and a two-colour gradient, all put into one
 * GradientDrawable by build(); the library's Builder also makes state-dependent drawables, such as
 * pressed colours.
 */
public class DrawableCreator {

    public static class Builder {
        private int shape = GradientDrawable.RECTANGLE;
        private Integer solidColor;
        private float[] radii;
        private float strokeWidth;
        private int strokeColor;
        private int[] gradientColors;
        private int gradientAngle;

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            d.setShape(shape);
            if (gradientColors != null) {
                d.setColors(gradientColors);
                GradientDrawable.Orientation[] o = {GradientDrawable.Orientation.LEFT_RIGHT,
                        GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.RIGHT_LEFT,
                        GradientDrawable.Orientation.TOP_BOTTOM};
                // Angles go in 90° steps here. For example, 45 gives 45 / 90 = 0, which is
                // LEFT_RIGHT, and -90 gives ((-1 % 4) + 4) % 4 = 3, which is TOP_BOTTOM. The
                // library's Builder also maps the 45° diagonals, as GradientDrawable's XML angle
                // does.
                d.setOrientation(o[((gradientAngle / 90) % 4 + 4) % 4]);
            } else if (solidColor != null) {
                d.setColor(solidColor);
            }
            if (radii != null) d.setCornerRadii(radii);
            if (strokeWidth > 0) d.setStroke((int) strokeWidth, strokeColor);
            return d;
        }
    }
}
