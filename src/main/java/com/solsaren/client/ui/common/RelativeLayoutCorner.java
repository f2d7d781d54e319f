/*
 * Clips a RelativeLayout's children to a rounded rectangle. The corner radius starts from a
 * dimension resource and can be overridden by the first attribute of the RelativeLayoutCorner
 * styleable. Each size change rebuilds the clip path inside the padding. dispatchDraw applies that
 * path before the children draw, so only the child views are clipped.
 */
package com.solsaren.client.ui.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.solsaren.client.R;

public class RelativeLayoutCorner extends RelativeLayout {

    private final Path path = new Path();
    private float radius;

    public RelativeLayoutCorner(Context context) {
        super(context);
        init(context, null);
    }

    public RelativeLayoutCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RelativeLayoutCorner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RelativeLayoutCorner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Software rendering is forced because clipPath on a hardware-accelerated canvas is not
        // supported on older API levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            setLayerType(LAYER_TYPE_SOFTWARE, null);

        radius = getResources().getDimension(R.dimen.banner_round_corner);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutCorner);
            // Index 0 is the first attribute of the styleable. If the layout does not set it, the
            // resource radius is kept.
            radius = a.getDimension(0, radius);
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        path.reset();
        // The rectangle is inset by the padding. For example, a 200x100 view with 10 px padding on
        // every side gives the rectangle (10, 10, 190, 90).
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.clipPath(path);

        super.dispatchDraw(canvas);
    }
}
