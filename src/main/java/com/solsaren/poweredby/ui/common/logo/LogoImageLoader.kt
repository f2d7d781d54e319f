/*
 * Loads Image models into ImageViews with Glide and styles each view by the logo target it shows.
 * The style setters write per-target entries into the shared currentStyles and currentBackgrounds
 * maps, and those entries apply to every later load for that target. loadLogo, loadAvatar and
 * loadBrandDetailsLogo all go through loadImage. Its listener sets a failure background when a
 * load fails, and on success builds a background from the bitmap and sets padding from
 * bitmapChecker. loadLogoBanner skips the listener and options entirely.
 */
package com.solsaren.poweredby.ui.common.logo

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import dosh.core.model.Image
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException

object LogoImageLoader {

    enum class LogoContainerStyle {
        CIRCLE,
        RECTANGLE,
    }

    enum class LogoTarget {
        LOGO,
        AVATAR,
        BRAND_DETAILS,
        MAP,
    }

    // Each style maps to a pair of (background, background used when loading fails).
    private val backgrounds = mapOf(
        LogoContainerStyle.RECTANGLE to (DrawableIds.rectangleBackground to DrawableIds.rectangleFallback),
        LogoContainerStyle.CIRCLE to (DrawableIds.circleBackground to DrawableIds.circleFallback),
    )

    /**
     * For map views both halves of each pair are the same drawable, so a failed load shows the
     * normal background.
     */
    private val mapBackgrounds = mapOf(
        LogoContainerStyle.RECTANGLE to (DrawableIds.mapBackground to DrawableIds.mapBackground),
        LogoContainerStyle.CIRCLE to (DrawableIds.circleBackground to DrawableIds.circleBackground),
    )

    /**
     * Pairs are (background, failure background). onLoadFailed reads the second half when the
     * callback runs, so a setter called during a request still changes that request's failure
     * background.
     */
    @VisibleForTesting
    internal var currentBackgrounds: MutableMap<LogoTarget, Pair<Int, Int>> = mutableMapOf(
        LogoTarget.LOGO to (DrawableIds.rectangleBackground to DrawableIds.rectangleFallback),
        LogoTarget.AVATAR to (DrawableIds.circleBackground to DrawableIds.circleFallback),
        LogoTarget.BRAND_DETAILS to (DrawableIds.rectangleBackground to DrawableIds.rectangleFallback),
        LogoTarget.MAP to (DrawableIds.mapBackground to DrawableIds.mapBackground),
    )

    @VisibleForTesting
    internal var currentStyles: MutableMap<LogoTarget, LogoContainerStyle> = mutableMapOf(
        LogoTarget.LOGO to LogoContainerStyle.RECTANGLE,
        LogoTarget.AVATAR to LogoContainerStyle.CIRCLE,
        LogoTarget.BRAND_DETAILS to LogoContainerStyle.RECTANGLE,
        LogoTarget.MAP to LogoContainerStyle.RECTANGLE,
    )

    /**
     * One lazily created checker is shared by the background factory and by the isUniform check in
     * the success listener.
     */
    private val bitmapChecker: LogoBitmapChecker by lazy {
        LogoBitmapChecker()
    }

    private val backgroundFactory: LogoBackgroundFactory by lazy {
        LogoBackgroundFactory(bitmapChecker)
    }

    /**
     * Each setter updates only its own target. backgrounds has both styles, so the let always
     * runs.
     */
    fun setLogoContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.LOGO] = style
        backgrounds[style]?.let {
            currentBackgrounds[LogoTarget.LOGO] = it
        }
    }

    fun setAvatarContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.AVATAR] = style
        backgrounds[style]?.let {
            currentBackgrounds[LogoTarget.AVATAR] = it
        }
    }

    fun setBrandDetailsLogoContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.BRAND_DETAILS] = style
        backgrounds[style]?.let {
            currentBackgrounds[LogoTarget.BRAND_DETAILS] = it
        }
    }

    /**
     * MAP reads mapBackgrounds, not backgrounds, so it gets different drawables from the other
     * three targets.
     */
    fun setMapContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.MAP] = style
        mapBackgrounds[style]?.let {
            currentBackgrounds[LogoTarget.MAP] = it
        }
    }

    internal fun loadLogo(
        imageView: ImageView,
        source: Image,
    ) {
        loadImage(imageView, source, logoTarget = LogoTarget.LOGO)
    }

    internal fun loadBrandDetailsLogo(
        imageView: ImageView,
        source: Image,
        @DrawableRes onFailedImage: Int? = null,
    ) {
        loadImage(imageView, source, onFailedImage, LogoTarget.BRAND_DETAILS)
    }

    /**
     * This is a plain load with no options or listener, so background, padding and scale type stay
     * as they were. Glide.with(imageView) ties the request to the view rather than to its context.
     */
    internal fun loadLogoBanner(
        imageView: ImageView,
        source: Image,
    ) {
        imageView.setAccessibilityText(source.accessibilityText)

        val glideRequest = Glide.with(imageView)
            .load(source.url)

        glideRequest.into(imageView)
    }

    internal fun loadAvatar(
        imageView: ImageView,
        source: Image,
        @DrawableRes onFailedImage: Int? = null,
    ) {
        loadImage(imageView, source, onFailedImage, LogoTarget.AVATAR)
    }

    @SuppressLint("CheckResult", "RestrictedApi")
    private fun loadImage(
        imageView: ImageView,
        source: Image,
        @DrawableRes onFailedImage: Int? = null,
        logoTarget: LogoTarget,
    ) {
        // This is set before the request starts, so the description is present even when loading
        // fails.
        imageView.setAccessibilityText(source.accessibilityText)

        val requestOptions = buildRequestOptions(source.scalingMode)

        Glide.with(imageView.context)
            .asBitmap()
            .load(source.url)
            .apply(requestOptions)
            .listener(
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        currentBackgrounds[logoTarget]?.second?.let {
                            imageView.setBackgroundResource(it)
                        }
                        // Without onFailedImage only the background changes. With one,
                        // clipToOutline clips the image to the view's outline, which by default
                        // follows its background.
                        if (onFailedImage != null) {
                            imageView.setImageResource(onFailedImage)
                            imageView.clipToOutline = true
                        }
                        // Returning true marks the failure as handled, so Glide does not pass the
                        // error on to the target.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A null resource skips all styling. The false returned below still lets
                        // Glide set the result into the view.
                        resource?.let {
                            imageView.background = backgroundFactory.buildBackgroundFrom(
                                imageView.context,
                                it,
                                logoTarget,
                            )
                            // resetPadding also forces CENTER_CROP, while adjustPaddingFor leaves
                            // the scale type alone. A reused view can therefore keep CENTER_CROP
                            // for a later uniform bitmap.
                            val logoPaddingAdjuster = LogoPaddingAdjuster(imageView)
                            if (bitmapChecker.isUniform(it)) {
                                logoPaddingAdjuster.adjustPaddingFor(it)
                            } else {
                                logoPaddingAdjuster.resetPadding()
                            }
                        }
                        return false
                    }
                },
            )
            .into(imageView)
    }

    /**
     * dontAnimate shows the bitmap without a fade, and setScaleMode applies the Image's scaling
     * mode to the options.
     */
    private fun buildRequestOptions(scalingMode: Image.ScalingMode): RequestOptions {
        return RequestOptions()
            .dontAnimate()
            .setScaleMode(scalingMode)
    }
}
