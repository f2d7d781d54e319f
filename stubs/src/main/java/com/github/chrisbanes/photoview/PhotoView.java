/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an ImageView
 * whose picture can be scaled between a minimum and a maximum, around its centre.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MINIMUM_SCALE = 1f;
    private static final float MAXIMUM_SCALE = 3f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinimumScale() {
        return MINIMUM_SCALE;
    }

    public void setScale(float scale, boolean animate) {
        float bounded = Math.max(MINIMUM_SCALE, Math.min(MAXIMUM_SCALE, scale));
        if (animate) {
            animate().scaleX(bounded).scaleY(bounded);
        } else {
            setScaleX(bounded);
            setScaleY(bounded);
        }
    }
}
