/*
 * Frame layout that wraps one image view for brand logos and sets its own background to match the
 * logo target last loaded. The constructor builds the inner image view from the same attributes
 * and reads the optional outline styling. It then applies the background for the LOGO target, adds
 * the image view and records its scale type. Each load call restores that recorded scale type,
 * passes the image to the loader, then swaps the background for the matching target.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.resources.Styleables
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import dosh.core.model.Image

class DoshLogoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val loader: LogoImageLoader = LogoImageLoader
) : FrameLayout(context, attrs, defStyleAttr) {

    val logo: AppCompatImageView
    /**
     * Captured once, after construction, so every load starts from the scale type the image view
     * was created with.
     */
    private val originalScaleType: ImageView.ScaleType

    init {
        // Create the logo view
        logo = AppCompatImageView(context, attrs, defStyleAttr).apply {
            this.clipToOutline = true
            this.elevation = 0F
        }
        initialize(context, attrs)
        updateBackground(LogoImageLoader.LogoTarget.LOGO)
        this.addView(logo)
        this.originalScaleType = logo.scaleType
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, Styleables.DoshLogoImageView)
            val preview = typedArray.getBoolean(Styleables.DoshLogoImageView_clipToOutline, false)
            val padding = typedArray.getDimensionPixelSize(
                Styleables.DoshLogoImageView_outlinePadding, 4.dp
            )
            // Padding applies only when the clip attribute is true; for example, a clipped view
            // with no outlinePadding attribute gets 4dp on each side.
            if (preview) {
                clipToOutline = true
                setPadding(padding, padding, padding, padding)
            }
            typedArray.recycle()
        }
    }

    private fun updateBackground(target: LogoImageLoader.LogoTarget) {
        // The background is left unchanged when the loader has no entry for the target; only the
        // first element of the stored pair is used as the drawable resource.
        loader.currentBackgrounds[target]?.let { setBackgroundResource(it.first) }
    }

    fun loadBrandDetailsLogo(image: Image) {
        logo.scaleType = originalScaleType
        loader.loadBrandDetailsLogo(logo, image)
        updateBackground(LogoImageLoader.LogoTarget.BRAND_DETAILS)
    }

    fun loadLogo(image: Image) {
        logo.scaleType = originalScaleType
        loader.loadLogo(logo, image)
        updateBackground(LogoImageLoader.LogoTarget.LOGO)
    }
}
