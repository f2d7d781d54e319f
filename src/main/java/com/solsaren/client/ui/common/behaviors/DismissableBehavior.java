/*
 * Fades a view out as the AppBarLayout it depends on scrolls up. The threshold is read in pixels
 * from the first attribute of the DismissableBehavior styleable and defaults to 0.
 */
package com.solsaren.client.ui.common.behaviors;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solsaren.client.R;
import com.google.android.material.appbar.AppBarLayout;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DismissableBehavior extends CoordinatorLayout.Behavior<View> {

  private static final Logger LOG = LoggerFactory.getLogger(DismissableBehavior.class);

  private final float threshold;
  private float prevFactor = -100f;

  public DismissableBehavior(Context context, AttributeSet attrs) {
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

    // Subtracting the threshold makes the view fully transparent before the bar fully collapses.
    // With range 200, threshold 50 and y = -75, the factor is 75/150 = 0.5 and alpha is 0.5. From
    // y = -150 on, alpha is clamped to 0.
    float factor = Math.abs(y) / (range - threshold);
    // lower limit
    factor = Math.max(0f, 1f - factor);

    // prevFactor starts at -100, outside the clamped range, so the first call always applies
    // alpha. Repeats of the same value return false.
    if (prevFactor == factor) return false;

    child.setAlpha(factor);
    prevFactor = factor;
    return true;
  }
}
