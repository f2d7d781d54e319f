/*
 * Eases progress with a sine wave around 1 whose swing halves every 0.1 of input; input 0 gives
 * sin(-π/2)+1 = 0.
 */
package com.solsaren.client.ui.main.util;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {

    private float mFactor = 0.3f;

    public SpringInterpolator(float factor) {
        mFactor = factor;
    }

    public float getInterpolation(float input) {
        return (float)(Math.pow(2, -10 * input) * Math.sin((input - mFactor / 4) * (2 * Math.PI) / mFactor) + 1);
    }
}
