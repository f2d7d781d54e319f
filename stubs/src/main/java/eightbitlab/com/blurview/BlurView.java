/*
 * Stand-in for BlurView (eightbitlab.com.blurview), which no registry serves: a FrameLayout that
 * draws a blurred picture of the root view behind it (over the window background) under its
 * children. With auto update on, the picture is taken again before each frame is drawn.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup rootView;
    private Drawable windowBackground;
    private BlurAlgorithm blurAlgorithm;
    private float blurRadius = 16f;
    private boolean autoUpdate = true;
    private Bitmap blurred;
    private boolean capturing;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (autoUpdate) {
            updateBlur();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        return this;
    }

    public BlurView windowBackground(Drawable windowBackground) {
        this.windowBackground = windowBackground;
        return this;
    }

    public BlurView blurAlgorithm(BlurAlgorithm blurAlgorithm) {
        this.blurAlgorithm = blurAlgorithm;
        return this;
    }

    public BlurView blurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    /** The picture is always placed by this view's current position in the root view. */
    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        updateBlur();
        return this;
    }

    private void updateBlur() {
        if (rootView == null || blurAlgorithm == null || getWidth() == 0 || getHeight() == 0 || capturing) {
            return;
        }
        int[] own = new int[2];
        int[] root = new int[2];
        getLocationInWindow(own);
        rootView.getLocationInWindow(root);
        // The picture is taken at full size, while BlurView scales it down before blurring, so the
        // same blurRadius gives a weaker blur here.
        Bitmap picture = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.translate(root[0] - own[0], root[1] - own[1]);
        if (windowBackground != null) {
            windowBackground.draw(canvas);
        }
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = blurAlgorithm.blur(picture, blurRadius);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            canvas.drawBitmap(blurred, 0f, 0f, null);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        super.onDetachedFromWindow();
    }
}
