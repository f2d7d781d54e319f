package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources.CaeProperties

/**
 * Scales the drawable so it fills the padded area with no empty space, then positions it through
 * the image matrix according to cropOption.
 */
class CustomCropImageView : AppCompatImageView {
    companion object {
        val CROP_OPTION_LEFT = 1
        val CROP_OPTION_TOP = 2
        val CROP_OPTION_RIGHT = 3
        val CROP_OPTION_BOTTOM = 4
    }

    var cropOption: Int = CROP_OPTION_TOP
        set(value) {
            // Accepts only 1 to 4. Any other value throws, including one read from the XML
            // attribute in setup.
            if (value in CROP_OPTION_LEFT..CROP_OPTION_BOTTOM) {
                field = value
            } else {
                throw IllegalArgumentException("Crop option not supported")
            }
        }

    constructor(context: Context) : super(context) {
        // The image matrix only takes effect with MATRIX scale type.
        this.scaleType = ScaleType.MATRIX
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.scaleType = ScaleType.MATRIX
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.scaleType = ScaleType.MATRIX
        setup(attrs)
    }

    private fun recalculateImageMatrix() {
        // Make sure image is valid
        val drawable = this.drawable ?: return

        // Obtain the image matrix
        val matrix = imageMatrix

        // Calculate the available values for holding the image
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        // Calculate the scale for resizing the image
        val intrinsicDrawableWidth = drawable.intrinsicWidth
        val intrinsicDrawableHeight = drawable.intrinsicHeight
        // We need to find out which value is greater => the width or the height between the available
        // view size and the actual image size. This is because we need to fit largest value, and scale
        // down the smallest value (maintaining proportional scale).
        // We don't want empty space to show in the view
        val scale = if (intrinsicDrawableWidth * availableHeight > intrinsicDrawableHeight * availableWidth) {
            // The width is the largest value to fit
            availableHeight / intrinsicDrawableHeight.toFloat()
        } else {
            // The height is the largest value to fit
            availableWidth / intrinsicDrawableWidth.toFloat()
        }

        // Calculate the position of the image, based on the selected crop
        when (cropOption) {
            CROP_OPTION_LEFT -> {
                // TODO: Not implemented
            }
            CROP_OPTION_TOP -> {
                // Apply the max scale to the image matrix
                matrix.setScale(scale, scale)
            }
            CROP_OPTION_RIGHT -> {
                // TODO: Not implemented
            }
            CROP_OPTION_BOTTOM -> {
                // Fit the image in a RectF
                val src = RectF(0f, (intrinsicDrawableHeight - availableHeight / scale.toFloat()), availableWidth / scale.toFloat(), intrinsicDrawableHeight.toFloat())
                // Fit the max available area in a RectF
                val dst = RectF(0f, 0f, availableWidth.toFloat(), availableHeight.toFloat())
                // Scale and leave the image in the lower area, left aligned
                matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
            }
        }

        // Apply the matrix
        imageMatrix = matrix
    }

    private fun setup(attrs: AttributeSet?) {
        // Without XML attributes, cropOption stays TOP.
        if(attrs == null) return

        val attributes = context.obtainStyledAttributes(attrs, CaeProperties.CustomCropImageView)
        cropOption = attributes.getInt(CaeProperties.CustomCropImageView_cropOption, CROP_OPTION_TOP)
        attributes.recycle()
    }

    /**
     * The size is known only after layout. Changing cropOption or the drawable has no effect until
     * the next layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Any time this view changes it's size (eg. when is added to the window manager) recalculate the
        // image resizing matrix
        recalculateImageMatrix()
    }
}
