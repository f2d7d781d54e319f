/*
 * Part of the BlurView stand-in (see BlurView): how a BlurView blurs what lies behind it.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
