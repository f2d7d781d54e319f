/*
 * Scales its drawable to fill the view as a crop would, but keeps a chosen edge instead of the
 * centre. The matrix is rebuilt on every layout from the drawable's intrinsic size and the view
 * size minus padding; cropOption is read only there, so a new value shows after the next layout.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.solsaren.client.R

class CustomCropImageView : AppCompatImageView {

    /**
     * Only 1 to 4 are accepted; anything else throws, including a value read from XML in setup.
     */
    var cropOption: Int = CROP_OPTION_TOP
        set(value) {
            if (value < CROP_OPTION_LEFT || value > CROP_OPTION_BOTTOM) {
                throw IllegalArgumentException("Crop option not supported")
            }
            field = value
        }

    constructor(context: Context) : super(context) {
        // The MATRIX scale type is needed for the matrix built in recalculateImageMatrix to be
        // used when drawing.
        scaleType = ScaleType.MATRIX
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ScaleType.MATRIX
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        scaleType = ScaleType.MATRIX
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Without attributes the top crop default stays.
        attrs ?: return

        context
            .obtainStyledAttributes(attrs, R.styleable.CustomCropImageView)
            .apply {
                // Reads the first attribute of the styleable, falling back to top when it is
                // absent.
                cropOption = getInt(0, CROP_OPTION_TOP)
                recycle()
            }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        recalculateImageMatrix()
    }

    private fun recalculateImageMatrix() {
        // With no drawable there is nothing to scale, so the matrix is left unchanged.
        val image: Drawable = drawable ?: return
        val imageMatrix = imageMatrix
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val imageWidth = image.intrinsicWidth
        val imageHeight = image.intrinsicHeight

        // Cross-multiplied aspect check: a relatively wider image is scaled to the view height,
        // otherwise to the width. A 200x100 image in a 100x100 view gives 20000 > 10000, scale 1,
        // and 100 columns overflow.
        val scaleFactor: Float = if (imageWidth * viewHeight > imageHeight * viewWidth) {
            viewHeight.toFloat() / imageHeight.toFloat()
        } else {
            viewWidth.toFloat() / imageWidth.toFloat()
        }
        // setScale anchors at the origin, so the top-left part is kept and the overflow is cut
        // from the bottom or right.
        if (cropOption == CROP_OPTION_TOP || cropOption == CROP_OPTION_LEFT) {
            imageMatrix.setScale(scaleFactor, scaleFactor)
        } else if (cropOption == CROP_OPTION_BOTTOM) {
            // Maps the bottom viewHeight/scale rows onto the view: a 100x400 image in a 100x100
            // view has scale 1, so rows 300 to 400 show.
            imageMatrix.setRectToRect(
                RectF(
                    0f,
                    imageHeight - (viewHeight.toFloat() / scaleFactor),
                    imageWidth.toFloat(),
                    imageHeight.toFloat()
                ), RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()), Matrix.ScaleToFit.FILL
            )
        } else if (cropOption == CROP_OPTION_RIGHT) {
            // Maps the rightmost viewWidth/scale columns onto the view.
            imageMatrix.setRectToRect(
                RectF(
                    imageWidth - (viewWidth.toFloat() / scaleFactor),
                    0f,
                    imageWidth.toFloat(),
                    imageHeight.toFloat()
                ), RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat()), Matrix.ScaleToFit.FILL
            )
        }

        this@CustomCropImageView.imageMatrix = imageMatrix
    }

    /**
     * The setter's range check depends on LEFT being the smallest value and BOTTOM the largest.
     */
    companion object {
        val CROP_OPTION_LEFT = 1
        val CROP_OPTION_TOP = 2
        val CROP_OPTION_RIGHT = 3
        val CROP_OPTION_BOTTOM = 4
    }

}
