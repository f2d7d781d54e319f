/*
 * Loads logos with Glide either into an existing ImageView or into an offscreen 26dp view whose
 * rendered result goes to a callback for map use. On a ready bitmap, both paths attach a
 * background from LogoBackgroundFactory and wrap the image in a RoundedBitmapDrawable shaped by
 * the LOGO container style. The style is read once when the loader is constructed. The listeners
 * return true, so Glide never applies the resource or error drawable itself.
 */
package com.solsaren.poweredby.ui.common.logo

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.isValidForGlide
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.toBitmap
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoContainerStyle
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoContainerStyle.CIRCLE
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoContainerStyle.RECTANGLE
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoTarget.LOGO
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoTarget.MAP
import dosh.core.model.Image
import kotlin.math.abs
import app.resources.DimenRes

internal class LogoBitmapLoader {

	/**
	 * The one checker instance is shared with backgroundFactory.
	 */
	private val bitmapChecker: LogoBitmapChecker by lazy { LogoBitmapChecker() }
	private val backgroundFactory: LogoBackgroundFactory by lazy {
		LogoBackgroundFactory(bitmapChecker)
	}
	/**
	 * The map path also uses the LOGO style, not MAP.
	 */
	private val currentLogoStyle: LogoContainerStyle? = LogoImageLoader.currentStyles[LOGO]

	private fun adjustImageViewForBitmap(
		resource: Bitmap,
		imageView: ImageView
	) {
		// Runs only for RECTANGLE style with uniform corners and pads the shorter axis by the size
		// difference in pixels. For example, a 120x80 bitmap gets 40px top and bottom padding,
		// with start and end unchanged.
		if (currentLogoStyle == RECTANGLE && bitmapChecker.isUniform(resource)) {
			if (resource.width > resource.height) {
				val delta = resource.width - resource.height
				val adjustedPadding = abs(delta)
				imageView.setPaddingRelative(
					imageView.paddingStart,
					adjustedPadding,
					imageView.paddingEnd,
					adjustedPadding
				)
			} else if (resource.height > resource.width) {
				// Here delta is negative: 80x120 gives -40, which abs turns into 40px start and
				// end padding.
				val delta = resource.width - resource.height
				val adjustedPadding = abs(delta)
				imageView.setPaddingRelative(
					adjustedPadding,
					imageView.paddingTop,
					adjustedPadding,
					imageView.paddingBottom
				)
			}
			// Applies even to square bitmaps, where no padding changes.
			imageView.scaleType = ImageView.ScaleType.CENTER_CROP
		}
	}

	private fun buildBitmapDrawable(resources: Resources, resource: Bitmap): RoundedBitmapDrawable {
		val drawable = RoundedBitmapDrawableFactory.create(resources, resource)
		val cornerRadius = resources.getDimension(DimenRes.logoCornerRadius)
		// Any style other than RECTANGLE or CIRCLE, including null, leaves the drawable unrounded.
		when (currentLogoStyle) {
			RECTANGLE -> {
				drawable.cornerRadius = cornerRadius
			}
			CIRCLE -> {
				drawable.isCircular = true
			}
			else -> Unit
		}
		return drawable
	}

	/**
	 * Build a new ImageView and specify its size,
	 * measured and laid out at 26dp
	 */
	private fun buildImageViewWith(context: Context): ImageView {
		// Measures and lays the view out by hand so it has a 26dp size without ever being attached
		// to a window.
		val imageView = AppCompatImageView(context).apply {
			measure(
				View.MeasureSpec.makeMeasureSpec(26.getDp(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(26.getDp(), View.MeasureSpec.EXACTLY)
			)
			layout(0, 0, measuredWidth, measuredHeight)
		}
		return imageView
	}

	internal fun loadLogoBitmap(imageView: ImageView, source: Image) {
		// An invalid context returns silently with nothing loaded.
		if (imageView.context.isValidForGlide.not()) return

		imageView setAccessibilityText source.accessibilityText

		Glide
			.with(imageView)
			.asBitmap()
			.load(source.url)
			.listener(object : RequestListener<Bitmap> {
				override fun onLoadFailed(
					e: GlideException?,
					model: Any?,
					target: Target<Bitmap>,
					isFirstResource: Boolean
				): Boolean {
					// Failures are swallowed and leave the view as it was.
					return true
				}

				override fun onResourceReady(
					resource: Bitmap?,
					model: Any?,
					target: Target<Bitmap>,
					dataSource: DataSource,
					isFirstResource: Boolean
				): Boolean {
					if (resource != null) {
						imageView.background = backgroundFactory
							.buildBackgroundFrom(imageView.context, resource, LOGO)
						// The rounded drawable replaces whatever Glide would have set, since
						// onResourceReady returns true.
						imageView.setImageDrawable(buildBitmapDrawable(imageView.resources, resource))
					}
					return true
				}
			})
			.into(imageView)
	}

	internal fun loadMapLogoBitmap(
		context: Context,
		source: Image,
		onSuccess: (Drawable) -> Unit = {},
		onError: (Exception) -> Unit = {}
	) {
		// Neither callback runs when the context is invalid.
		if (context.isValidForGlide.not()) return

		val imageView = buildImageViewWith(context)
		imageView setAccessibilityText source.accessibilityText

		Glide
			.with(context)
			.asBitmap()
			.load(source.url)
			.listener(object : RequestListener<Bitmap> {
				override fun onLoadFailed(
					e: GlideException?,
					model: Any?,
					target: Target<Bitmap>,
					isFirstResource: Boolean
				): Boolean {
					// A null exception is replaced with one naming the URL, so onError always
					// receives an Exception.
					onError(e ?: GlideException("Failed to load ${source.url}"))
					return true
				}

				override fun onResourceReady(
					resource: Bitmap?,
					model: Any?,
					target: Target<Bitmap>,
					dataSource: DataSource,
					isFirstResource: Boolean
				): Boolean {
					if (resource != null) {
						// Padding, scale type, bitmap and background must all be set before the
						// snapshot below, because the snapshot renders them.
						adjustImageViewForBitmap(resource, imageView)
						imageView.setImageBitmap(resource)
						imageView.background =
							backgroundFactory.buildBackgroundFrom(
								context,
								resource,
								MAP
							)
						// The whole view is rasterised and then rounded per the LOGO style. A null
						// resource invokes neither callback.
						onSuccess(
							buildBitmapDrawable(
								imageView.resources,
								imageView.toBitmap()
							)
						)
					}

					return true
				}
			})
			.into(imageView)
	}
}
