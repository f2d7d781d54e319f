/*
 * Fades a view in as the AppBarLayout it depends on scrolls away. The threshold comes from the
 * first attribute of the DismissableBehavior styleable, in pixels, and defaults to 0.
 */
package com.solsaren.client.ui.common.behaviors;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solsaren.client.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppearingBehavior extends CoordinatorLayout.Behavior<View> {

  private final float threshold;
  private float prevFactor = -100f;

  public AppearingBehavior(Context context, AttributeSet attrs) {
    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DismissableBehavior);
    threshold = a.getDimensionPixelSize(0, 0);
    a.recycle();
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    final float y = dependency.getY();
    final int range = ((AppBarLayout) dependency).getTotalScrollRange();

    // The threshold enlarges the divisor. With range 200, threshold 100 and y = -150, alpha is
    // 150/300 = 0.5. At full collapse, y = -200, alpha is 200/300, about 0.67.
    float factor = Math.abs(y) / (range + threshold);
    // lower limit
    factor = Math.max(0f, factor + 0f);

    // prevFactor starts at -100, which no clamped factor can equal, so the first call always sets
    // alpha. Later calls with an unchanged factor return false to report that nothing changed.
    if (prevFactor == factor) return false;

    child.setAlpha(factor);
    prevFactor = factor;
    return true;
  }
}
