/*
 * Builds the drawables the UI uses for icons, buttons, pills, placeholders and spacers, from one
 * stateless object. Vector icons are made as CaeBaseInfoProvider instances from DrawableIds
 * resources and then recolored path by path with findPath; the safe call skips any path id that
 * findPath does not return. Shape backgrounds are built as GradientDrawable or ShapeDrawable, with
 * sizes converted from dp to pixels for the given Context. Colors come from the PoweredByDoshTheme
 * looked up on each call, from fixed PoweredByDoshCommonColors, or from an isSDK() switch between
 * the two. Button-like backgrounds are state lists of focused, pressed, disabled and default
 * entries built by PoweredByDoshDrawableStateList.
 */
package com.solsaren.poweredby.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.common.extensions.setColor
import dosh.core.extensions.isSDK
import dosh.core.extensions.toIntAlphaRange
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshDrawableStateList
import dosh.core.theme.PoweredByDoshImage
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.theme.dp
import app.resources.DrawableIds
import com.solsaren.poweredby.vector.VectorMasterDrawable as CaeBaseInfoProvider

// Pressed buttons draw at 70% opacity (of 255).
private const val BUTTON_PRESSED_ALPHA = 178

/**
 * Creates icons used throughout the SDK.
 * Some of these icons may be replaced with images from the theme's toolbar style.
 */
object PoweredByDoshIconFactory {

    /**
     * Returns the theme's toolbar back button when one is configured, otherwise the built-in
     * arrow. forLightBackground only affects the built-in arrow, so a themed image is returned
     * with its own colors.
     */
    fun getNavBackButton(context: Context, forLightBackground: Boolean = false): Drawable {
        val image = PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backButton
        // A bitmap image is wrapped with the context's resources so it scales by screen density. A
        // resource id is loaded through ContextCompat, and a null result falls back to the
        // built-in arrow. Any other kind of image, including none, also uses the built-in arrow.
        return when (image) {
            is PoweredByDoshImage.AsBitmap ->
                BitmapDrawable(context.resources, image.bitmap)
            is PoweredByDoshImage.AsResource ->
                ContextCompat.getDrawable(context, image.resId) ?: getInternalNavBackButton(context, forLightBackground)
            else ->
                getInternalNavBackButton(context, forLightBackground)
        }
    }

    private fun getInternalNavBackButton(context: Context, forLightBackground: Boolean): Drawable {
        with(context) {
            // On a light background the arrow takes the palette's darkText color so it stays
            // visible; on a dark background it is white.
            val color = if (forLightBackground) {
                PoweredByDoshTheme.getPoweredByDoshTheme(this).palette.darkText
            } else {
                PoweredByDoshCommonColors.WHITE
            }
            val nativeColor = color.nativeColor
            return CaeBaseInfoProvider(this, DrawableIds.navBack).apply {
                // Only the stroke of the "arrow" path is recolored, so any fill in the vector
                // keeps the color it was defined with.
                findPath("arrow")?.setStrokeColor(nativeColor)
            }
        }
    }

    /**
     * Both strokes of the share icon are forced to white whatever the theme is, so the icon suits
     * dark toolbars only.
     */
    fun getNavShareButton(context: Context): Drawable {
        return CaeBaseInfoProvider(context, DrawableIds.navShare).apply {
            val nativeColor = PoweredByDoshCommonColors.WHITE.nativeColor
            for (pathId in arrayOf("bottom", "arrow")) {
                findPath(pathId)?.setStrokeColor(nativeColor)
            }
        }
    }

    fun getCloseCircle(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.closeCircle).apply {
                // Inside apply, this is the drawable, so this@with is needed to pass the Context
                // from the enclosing with block to the theme lookup.
                val nativeColor = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.mediumGray.nativeColor
                for (pathId in arrayOf("circle", "cross1", "cross2")) {
                    findPath(pathId)?.setStrokeColor(nativeColor)
                }
            }
        }
    }

    /**
     * forDarkBackground picks the palette's lightGray for the two cross strokes, and darkGray
     * otherwise, so the cross contrasts with what lies behind it.
     */
    fun getClose(context: Context, forDarkBackground: Boolean = false): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.close).apply {
                val color = if (forDarkBackground) {
                    PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.lightGray
                } else {
                    PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.darkGray
                }
                val nativeColor = color.nativeColor
                for (pathId in arrayOf("cross1", "cross2")) {
                    findPath(pathId)?.setStrokeColor(nativeColor)
                }
            }
        }
    }

    /**
     * The default color is read from the theme of the same context at call time, so each call
     * follows the current palette unless a color is passed in.
     */
    fun getRowUnchecked(
        context: Context,
        color: PoweredByDoshColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.mediumGray
    ): Drawable {
        return CaeBaseInfoProvider(context, DrawableIds.rowUnchecked).apply {
            findPath("circle")?.setStrokeColor(color.nativeColor)
        }
    }

    fun getRowChecked(
        context: Context,
        color: PoweredByDoshColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
    ): Drawable {
        // Fill and stroke of "background" get the same color, so the checked circle shows as one
        // solid disc with no visible outline.
        return CaeBaseInfoProvider(context, DrawableIds.rowChecked).apply {
            val path = findPath("background")
            val nativeColor = color.nativeColor
            path?.setFillColor(nativeColor)
            path?.setStrokeColor(nativeColor)
        }
    }

    /**
     * Takes a raw color int rather than a PoweredByDoshColor, so the caller must resolve the color
     * first, for example through nativeColor.
     */
    fun getPlusSign(context: Context, color: Int): Drawable {
        return CaeBaseInfoProvider(context, DrawableIds.plusSign).apply {
            findPath("path")?.setStrokeColor(color)
        }
    }

    /**
     * Fill and outline are separate paths, each with its own color and opacity; the alpha is set
     * before the color on each path, and both come from the same PoweredByDoshColor.
     */
    fun getHeart(
        context: Context,
        fillColor: PoweredByDoshColor = PoweredByDoshCommonColors.HEART_FILL,
        outlineColor: PoweredByDoshColor = PoweredByDoshCommonColors.HEART_OUTLINE,
    ): Drawable {
        return CaeBaseInfoProvider(context, DrawableIds.heart).apply {
            findPath("fill")?.let { path ->
                path.setFillAlpha(fillColor.percentageAlpha)
                path.setFillColor(fillColor.nativeColor)
            }
            findPath("outline")?.let { path ->
                path.setFillAlpha(outlineColor.percentageAlpha)
                path.setFillColor(outlineColor.nativeColor)
            }
        }
    }

    /**
     * A plain oval in the primary color, drawn at 10% opacity through the drawable's 0-255 alpha
     * rather than through the color, so it works as a faint backdrop behind an icon.
     */
    fun getAddCardCircularBackground(context: Context): Drawable = ShapeDrawable(OvalShape()).apply {
        val primary = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        paint.color = primary.nativeColor
        alpha = 0.1F.toIntAlphaRange
    }

    fun getAlertOctagon(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(
                this,
                DrawableIds.alertOctagon
            ).apply {
                // Declared as var because it is replaced by the fixed purple after the background
                // has been painted when isSDK() is false.
                var alertColor = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary.nativeColor
                findPath("background")?.apply {
                    // With isSDK() true, the background is the primary color at 0.1 fill alpha, a
                    // tint of the same hue as the strokes. Otherwise it uses the fixed ultralight
                    // cyan at the vector's own alpha.
                    if (isSDK()) {
                        setFillColor(alertColor)
                        setFillAlpha(0.1f)
                    } else {
                        setFillColor(PoweredByDoshCommonColors.CYAN_ULTRALIGHT.nativeColor)
                    }
                }
                if (!isSDK()) {
                    alertColor = PoweredByDoshCommonColors.PURPLE.nativeColor
                }
                // The outer octagon and both parts of the exclamation mark share alertColor, which
                // is primary when isSDK() is true and purple otherwise.
                findPath("outer")?.apply {
                    setStrokeColor(alertColor)
                }
                findPath("exclamationTop")?.apply {
                    setStrokeColor(alertColor)
                }
                findPath("exclamationBottom")?.apply {
                    setStrokeColor(alertColor)
                }
            }
        }
    }

    fun getMobileShoppingBag(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(
                this,
                DrawableIds.mobileShoppingBag
            ).apply {
                val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                // All seven stroke paths of the bag illustration get the primary color; only
                // strokes change, so any fills keep their vector colors.
                for (pathId in arrayOf("card1", "card2", "dollar1", "dollar2", "dollar3", "bag1", "bag2")) {
                    findPath(pathId)?.setStrokeColor(primary.nativeColor)
                }
            }
        }
    }

    fun getCreditCardLock(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(
                this,
                DrawableIds.creditCardLock
            ).apply {
                val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                // The card outline and lock are seven stroke paths, all set to primary; an id the
                // vector lacks is simply skipped.
                for (pathId in arrayOf(
                    "card1", "card2", "card3", "card4",
                    "lock1", "lock2", "lock3"
                )) {
                    findPath(pathId)?.setStrokeColor(primary.nativeColor)
                }
            }
        }
    }

    fun getSeekbarThumbBackground(context: Context): Drawable =
        ShapeDrawable(OvalShape()).apply {
            // Width and height are both 24dp, so the thumb is a circle; toInt truncates the pixel
            // value, for example 24dp at 2.625 density gives 63 px.
            intrinsicHeight = 24.dp.toPixels(context).toInt()
            intrinsicWidth = 24.dp.toPixels(context).toInt()
            // The oval is filled with the theme's primary color.
            paint.color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            paint.strokeWidth = 3.dp.toPixels(context)
        }

    /**
     * Unlike most builders here, the sizes are used as given with no dp conversion, so callers
     * must pass pixels.
     */
    fun getCircle(color: PoweredByDoshColor, intrinsicWidth: Int, intrinsicHeight: Int): Drawable {
        return ShapeDrawable(OvalShape()).apply {
            setIntrinsicWidth(intrinsicWidth)
            setIntrinsicHeight(intrinsicHeight)
            paint.color = color.nativeColor
        }
    }

    fun getCreditCardPayment(
        context: Context
    ): Drawable {
        return CaeBaseInfoProvider(
            context,
            DrawableIds.creditCardPayment
        ).apply {
            val nativeColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            // The range 1..15 is inclusive, so ids path1 through path15 are tried; any missing one
            // is skipped by the safe call.
            for (i in 1..15) {
                findPath("path" + i)?.let { path ->
                    path.setStrokeColor(nativeColor)
                }
            }
        }
    }

    fun getPhoneAddCardIcon(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.phoneAddCard).apply {
                // Recoloring happens only when isSDK() is true; otherwise the icon keeps every
                // color defined in its vector.
                if (isSDK()) {
                    val color = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary.nativeColor
                    findPath("background")?.apply {
                        // The background becomes the primary color at 0.1 fill alpha, and path1 to
                        // path5 get the full primary as stroke, giving a light disc behind a solid
                        // outline.
                        setFillAlpha(0.1f)
                        setFillColor(color)
                    }
                    for (i in 1..5) {
                        findPath("path$i")?.let { path ->
                            path.setStrokeColor(color)
                        }
                    }
                }
            }
        }
    }

    fun getProductOfferActivate(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.productOfferActivate)
                .apply {
                    val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                    // Only the "background" fill is recolored, so the foreground shapes keep their
                    // vector colors on top of the primary disc.
                    findPath("background")?.setFillColor(primary.nativeColor)
                }
        }
    }

    fun getBrandInterstitialHeaderArrow(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(
                this,
                DrawableIds.brandInterstitialHeaderArrow
            ).apply {
                val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                // The arrow is a filled shape rather than a stroke, so setFillColor is the call
                // that changes its color.
                findPath("arrow")?.setFillColor(primary.nativeColor)
            }
        }
    }

    fun getCallToActionArrow(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(
                this,
                DrawableIds.callToActionArrow
            ).apply {
                val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                // Same recoloring as the interstitial header arrow: the "arrow" fill takes
                // primary.
                findPath("arrow")?.setFillColor(primary.nativeColor)
            }
        }
    }

    fun getBrandCluster(context: Context): Drawable {
        return GradientDrawable().apply {
            // setColor(context) { primary } is an extension that picks a palette color through the
            // lambda; here it fills the oval with primary.
            setColor(context) { primary }
            // An 18dp square passed to setSize gives a circle, for example 47 px at 2.625 density
            // after truncation of 47.25.
            val sizePx = 18.dp.toPixels(context)
            val pixels = sizePx.toInt()
            setSize(
                pixels,
                pixels
            )
            shape = GradientDrawable.OVAL
            // A 3dp white ring drawn around the primary disc; GradientDrawable draws the stroke
            // centred on the edge, so half of it falls inside the 18dp circle.
            setStroke(
                3.dp.toPixels(context).toInt(),
                PoweredByDoshCommonColors.WHITE.nativeColor
            )
        }
    }

    /**
     * Both arguments are optional: a null color leaves the vector's own fill, and a null size
     * leaves the bounds unset for the caller or view to decide.
     */
    fun getClock(context: Context, color: PoweredByDoshColor?, size: Int?): Drawable {
        val clock = CaeBaseInfoProvider(
            context,
            DrawableIds.clock
        ).apply {
            if (color != null) {
                findPath("path")?.apply {
                    setFillColor(color.nativeColor)
                    // The color's own alpha is applied to the path fill as well, so a translucent
                    // PoweredByDoshColor gives a translucent clock.
                    setFillAlpha(color.percentageAlpha)
                }
            }
        }
        // The single size is used for both width and height, so the bounds are always square, for
        // example size 48 gives bounds 0,0,48,48.
        size?.let { clock.setBounds(0, 0, it, size) }
        return clock
    }

    fun getPrimaryFloatingButtonBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(context) {
                primary
            }
            // Rounded rectangle in primary with 10dp corners.
            cornerRadius = 10.dp.toPixels(context)
        }
    }

    fun getCollapseArrow(context: Context): Drawable {
        return CaeBaseInfoProvider(
            context,
            DrawableIds.collapseArrow
        ).apply {
            // The arrow fill uses the palette's interactive color rather than primary, like the
            // other interactive elements here.
            findPath("arrow")?.setFillColor(
                PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive.nativeColor
            )
        }
    }

    /**
     * Delegates to the lambda form of getButtonBackground with interactive chosen from the
     * palette, so it keeps the focused, pressed and disabled states.
     */
    fun getInteractiveButtonBackground(
        context: Context,
        radiusInDp: PoweredByDoshDimension = PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius
    ): Drawable {
        return getButtonBackground(context, radiusInDp) {
            this.interactive
        }
    }

    fun getCollapseArrowAlt(context: Context): Drawable {
        return CaeBaseInfoProvider(
            context,
            DrawableIds.collapseArrowAlt
        ).apply {
            // The arrow stroke is always the fixed BLUE, whatever the theme's palette holds.
            findPath("arrow")?.setStrokeColor(PoweredByDoshCommonColors.BLUE.nativeColor)
        }
    }

    fun getInstantOfferIcon(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.instantOffer)
                .apply {
                    val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                    // Only the "background" fill is recolored to primary.
                    findPath("background")?.setFillColor(primary.nativeColor)
                }
        }
    }

    fun getFeedSearchIcon(context: Context): Drawable {
        return CaeBaseInfoProvider(context, DrawableIds.feedSearch).apply {
            // With isSDK() true the background follows the theme's interactive color; otherwise it
            // is the fixed GREEN.
            val background = if (isSDK()) {
                PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive
            } else {
                PoweredByDoshCommonColors.GREEN
            }
            findPath("background")?.setFillColor(background.nativeColor)
        }
    }

    fun getOfferMapPin(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.offerMapPin)
                .apply {
                    val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                    // The pin's "background" fill takes primary; other paths keep their vector
                    // colors.
                    findPath("background")?.setFillColor(primary.nativeColor)
                }
        }
    }

    fun getMarkerCluster(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.markerCluster)
                .apply {
                    val interactive = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.interactive
                    // The cluster circle is filled with interactive, matching the interactive
                    // color used elsewhere for tappable items.
                    findPath("circle")?.setFillColor(interactive.nativeColor)
                }
        }
    }

    fun getCardLinkPayment(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.cardLinkPayment)
                .apply {
                    val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                    // machine3 to machine11 are filled shapes, so they take primary as a fill
                    // color.
                    for (pathId in arrayOf(
                        "machine3", "machine4", "machine5", "machine6", "machine7",
                        "machine8", "machine9", "machine10", "machine11"
                    )) {
                        findPath(pathId)?.setFillColor(primary.nativeColor)
                    }
                    // machine1, machine2 and card1 to card7 are outlines, so they take primary as
                    // a stroke color; both loops use the same color.
                    for (pathId in arrayOf(
                        "machine1", "machine2", "card1", "card2", "card3",
                        "card4", "card5", "card6", "card7"
                    )) {
                        findPath(pathId)?.setStrokeColor(primary.nativeColor)
                    }
                }
        }
    }

    fun getCardAdd(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.cardAdd)
                .apply {
                    val iconColor = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary.nativeColor
                    // The shadow takes primary for both fill and stroke at 0.1 alpha, so it reads
                    // as a faint tint behind the card outline.
                    findPath("shadow")?.apply {
                        setFillColor(iconColor)
                        setFillAlpha(0.1F)
                        setStrokeColor(iconColor)
                        setStrokeAlpha(0.1F)
                    }
                    findPath("rect")?.setStrokeColor(iconColor)
                    // The line gets both fill and stroke so the whole shape shows in primary,
                    // while "rect" only has its stroke changed.
                    findPath("line")?.apply {
                        setFillColor(iconColor)
                        setStrokeColor(iconColor)
                    }
                }
        }
    }

    fun getTimerPillItemsBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(context) { primary }
            // Primary fill with 5dp corners; getMainPill is the same shape with 7dp corners.
            cornerRadius = 5.dp.toPixels(context)
        }
    }

    fun getMainPill(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(context) { primary }
            cornerRadius = 7.dp.toPixels(context)
        }
    }

    /**
     * cornerRadius is in dp and converted here, so the default 8 means 8dp, not 8 px.
     */
    fun getGradientFadeToBlack(context: Context, cornerRadius: Int = 8): Drawable {
        return GradientDrawable().apply {
            setColor(context) { darkGray }
            // The two colors run from black at zero alpha to black at 0.9 alpha; with
            // GradientDrawable's default top-to-bottom orientation the top is clear and the bottom
            // nearly black.
            colors = intArrayOf(
                PoweredByDoshCommonColors.BLACK.copy(alpha = 0f).nativeColor,
                PoweredByDoshCommonColors.BLACK.copy(alpha = 0.9f).nativeColor
            )
            setCornerRadius(cornerRadius.dp.toPixels(context))
        }
    }

    fun getFormDropdownArrow(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.formDropdownArrow)
                .apply {
                    val primary = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary
                    // The dropdown arrow is a stroke path, recolored to primary.
                    findPath("arrow")?.setStrokeColor(primary.nativeColor)
                }
        }
    }

    fun getTransactionInfoBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(context) {
                primary
            }
            // Setting the drawable's alpha dims the whole shape, so the primary fill shows at 10%
            // opacity behind the transaction info.
            alpha = 0.1F.toIntAlphaRange
            cornerRadius = 6.dp.toPixels(context)
        }
    }

    fun getDarkTextTransparentCircle(context: Context): Drawable {
        // The focused circle is white at half opacity, while the default circle is the palette's
        // darkText at 0.3, so focus shows as a lighter highlight.
        val focused = ShapeDrawable(OvalShape()).apply {
            paint.color = PoweredByDoshCommonColors.WHITE.nativeColor
            alpha = 0.5F.toIntAlphaRange
        }
        val normal = ShapeDrawable(OvalShape()).apply {
            paint.color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.darkText.nativeColor
            alpha = 0.3F.toIntAlphaRange
        }
        // The focused entry is added first and the entry with an empty attribute set, which states
        // no condition, last, so the empty set is the fallback.
        val stateList = ArrayList<PoweredByDoshDrawableStateList.StateDef>().apply {
            add(
                PoweredByDoshDrawableStateList.StateDef(
                    stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(
                            PoweredByDoshStateAttrs.FOCUSED
                        )
                    ),
                    drawable = focused
                )
            )
            add(
                PoweredByDoshDrawableStateList.StateDef(
                    stateAttrs = emptySet(),
                    drawable = normal
                )
            )
        }
        // toColorStateList on PoweredByDoshDrawableStateList returns a Drawable here, despite its
        // name, and that is what this method hands back.
        return PoweredByDoshDrawableStateList(stateList).toColorStateList()
    }

    fun getPrimaryButtonBackground(
        context: Context,
        radiusInDp: PoweredByDoshDimension = PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius
    ): Drawable {
        // Lambda form of getButtonBackground with primary chosen from the palette.
        return getButtonBackground(context, radiusInDp) {
            primary
        }
    }

    /**
     * Resolves the theme palette once and runs paletteDelegate with it as receiver, so a caller
     * can write { interactive } or { primary.copy(alpha = 0.1f) } to pick or derive the color.
     */
    fun getButtonBackground(
        context: Context,
        radiusInDp: PoweredByDoshDimension = PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius,
        paletteDelegate: PoweredByDoshPalette.() -> PoweredByDoshColor = { primary }
    ): Drawable {
        val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
        return getButtonBackground(context, radiusInDp, paletteDelegate.invoke(palette))
    }

    fun getButtonBackground(
        context: Context,
        radiusInDp: PoweredByDoshDimension = PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius,
        color: PoweredByDoshColor
    ): Drawable {
        // The dimension is converted once, and every state below uses the same pixel radius so the
        // shape does not change between states.
        val radius = radiusInDp.toPixels(context)
        val focusedStateDef = PoweredByDoshDrawableStateList.StateDef(
            stateAttrs = setOf(
                PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.FOCUSED)
            ),
            drawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(color)
                // The focused state adds a 2dp interactive-colored outline on top of the normal
                // fill.
                applyFocusedOutLine(context)
            }
        )
        val pressedStateDef = PoweredByDoshDrawableStateList.StateDef(
            stateAttrs = setOf(
                PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED)
            ),
            drawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(color)
                // The pressed state keeps the fill color and lowers the drawable's alpha to 178 of
                // 255, which is 0.7 of 255, 178.5, rounded down.
                alpha = BUTTON_PRESSED_ALPHA
            }
        )
        val deactivatedStateDef = PoweredByDoshDrawableStateList.StateDef(
            stateAttrs = setOf(
                PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.ENABLED, false)
            ),
            drawable = getButtonDisableBackground(context, radiusInDp)
        )
        val normalStateDef = PoweredByDoshDrawableStateList.StateDef(
            stateAttrs = emptySet(),
            drawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(color)
            }
        )
        // Entries are added as focused, pressed, disabled, then the unconditional default last.
        val stateDefList = ArrayList<PoweredByDoshDrawableStateList.StateDef>().apply {
            add(focusedStateDef)
            add(pressedStateDef)
            add(deactivatedStateDef)
            add(normalStateDef)
        }
        return PoweredByDoshDrawableStateList(stateDefList).toColorStateList()
    }

    fun getWhiteButtonBackground(context: Context): Drawable {
        // The named argument skips radiusInDp, so the theme's default button radius applies with a
        // white fill.
        return getButtonBackground(context, color = PoweredByDoshCommonColors.WHITE)
    }

    fun getButtonDisableBackground(
        context: Context,
        radiusInDp: PoweredByDoshDimension = PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius
    ): Drawable {
        val radius = radiusInDp.toPixels(context)
        return GradientDrawable().apply {
            cornerRadius = radius
            // The fill is always GRAY_DISABLED; only the corner radius comes from the caller or
            // theme.
            setColor(PoweredByDoshCommonColors.GRAY_DISABLED.nativeColor)
        }
    }

    fun getLockInteractive(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.lockInteractive)
                .apply {
                    // The lock fill takes the interactive color from the theme.
                    findPath("lock")?.setFillColor(
                        PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.interactive.nativeColor
                    )
                }
        }
    }

    /**
     * A gray rounded block with 4dp corners that stands in for the offer title; the disabled gray
     * comes from the fixed colors, not the theme.
     */
    fun getOfferTitlePlaceHolder(context: Context): Drawable {
        val background = PoweredByDoshCommonColors.GRAY_DISABLED
        val radius = 4.dp.toPixels(context)
        return GradientDrawable().apply {
            cornerRadius = radius
            setColor(background)
        }
    }

    fun getOfferPlaceholderSubtitleBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            setColor(context) {
                // The subtitle placeholder uses the palette's lightGray, unlike the title
                // placeholder's fixed gray, with the same 4dp radius.
                lightGray
            }
            cornerRadius = 4.dp.toPixels(context)
        }
    }

    fun getSecurityLockIcon(context: Context): Drawable {
        with(context) {
            return CaeBaseInfoProvider(this, DrawableIds.securityLock).apply {
                // Recoloring happens only when isSDK() is true; otherwise the icon keeps its
                // vector colors.
                if (isSDK() && isSDK()) {
                    val color = PoweredByDoshTheme.getPoweredByDoshTheme(this@with).palette.primary.nativeColor
                    // The shadow is filled with the full primary color, with no alpha change,
                    // while the seven lock and corner paths take it as stroke.
                    findPath("shadow")?.let { path ->
                        path.setFillColor(color)
                    }
                    for (pathId in arrayOf(
                        "point",
                        "lockTop",
                        "corner1",
                        "corner2",
                        "corner3",
                        "corner4",
                        "lockBottom"
                    )) {
                        findPath(pathId)?.setStrokeColor(color)
                    }
                }
            }
        }
    }

    fun getFeedBonusSectionBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            val strokeWidth = 2.dp.toPixels(context).toInt()
            val borderColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.mediumGray.nativeColor
            val dashWidth = 5.dp.toPixels(context)
            val dashGap = 9.dp.toPixels(context)
            // setStroke with dash width and gap draws a dashed border: 2dp lines in mediumGray,
            // 5dp dashes, 9dp gaps. No fill is set.
            setStroke(strokeWidth, borderColor, dashWidth, dashGap)
        }
    }

    fun getPlaceHolderSeparator(context: Context, size: Int = 8): Drawable {
        val width = 1.dp.toPixels(context).toInt()
        val height = size.dp.toPixels(context).toInt()
        // Sized through setBounds rather than an intrinsic size: 1dp wide and size dp tall, 8dp by
        // default, in the fixed dark gray.
        return ShapeDrawable().apply {
            setBounds(0, 0, width, height)
            paint.color = PoweredByDoshCommonColors.GRAY_DARK.nativeColor
        }
    }

    fun getOfferMoreInfoBackground(context: Context): Drawable {
        // 7.dp is passed as a dimension, not pixels; getButtonBackground converts it.
        val radius = 7.dp
        return getButtonBackground(context, radius) {
            // The derived color is primary at 10% alpha, and the result still has the focused,
            // pressed and disabled states of a button.
            primary.copy(alpha = 0.1f)
        }
    }

    fun getBoostToggleDarkBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            // White fill with a 2dp primary border and 9dp corners.
            setColor(PoweredByDoshCommonColors.WHITE)
            val strokeWidth = 2.dp.toPixels(context).toInt()
            setStroke(strokeWidth, PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor)
            cornerRadius = 9.dp.toPixels(context)
        }
    }

    fun getPurpleOutlineBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            val strokeWidth = 2.dp.toPixels(context).toInt()
            // The border color is the theme's primary, whatever that color is; there is no fill,
            // so the view behind shows through.
            val borderColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            setStroke(strokeWidth, borderColor)
            cornerRadius = 10.dp.toPixels(context)
        }
    }

    fun getSpaceDrawable(context: Context, space: Int): Drawable {
        // A transparent square spacer; space is in dp and sets both intrinsic width and height,
        // for example space 4 at density 2 gives 8 by 8 px.
        return ShapeDrawable().apply {
            val sizePx = space.dp.toPixels(context).toInt()
            setIntrinsicHeight(sizePx)
            setIntrinsicWidth(sizePx)
            paint.color = Color.TRANSPARENT
        }
    }

    fun getFilterBarShowByButtonBackground(context: Context): Drawable {
        // The button fill is a fixed concrete gray rather than a theme color, with 6dp corners.
        val defaultColor = PoweredByDoshCommonColors.GRAY_CONCRETE.nativeColor
        val radius = 6.dp.toPixels(context)

        val focusedStateDef = PoweredByDoshDrawableStateList.StateDef(
            stateAttrs = setOf(
                PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.FOCUSED)
            ),
            drawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(defaultColor)
                applyFocusedOutLine(context)
            }
        )

        val normalStateDef = PoweredByDoshDrawableStateList.StateDef(
            stateAttrs = emptySet(),
            drawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(defaultColor)
            }
        )

        // The button content is a two-entry state list: focused adds the interactive outline, and
        // the empty-attribute entry is the plain gray fallback.
        val buttonColor = PoweredByDoshDrawableStateList(
            arrayListOf(
                focusedStateDef,
                normalStateDef
            )
        ).toColorStateList()

        // A single entry with no state condition, so the ripple uses darkGray in every state.
        val rippleOutline = PoweredByDoshColorStateList(
            listOf(
                PoweredByDoshColorStateList.StateDef(
                    stateAttrs = emptySet(),
                    color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.darkGray
                )
            )
        ).toColorStateList()

        // With a null mask, RippleDrawable bounds the ripple by its content layer, so the ripple
        // follows the rounded gray shape.
        return RippleDrawable(rippleOutline, buttonColor, null)
    }

    /**
     * Shared by every focused state here: a 2dp stroke in the theme's interactive color, added to
     * whatever fill the drawable already has.
     */
    private fun GradientDrawable.applyFocusedOutLine(context: Context) {
        setStroke(
            2.dp.toPixels(context).toInt(),
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive.nativeColor
        )
    }

    /**
     * The only entry is for the focused state, and its GradientDrawable has a stroke but no fill,
     * so the focus ring draws over the content.
     */
    fun getFocusedOutlineBackground(context: Context): Drawable? {
        return PoweredByDoshDrawableStateList(
            arrayListOf(
                PoweredByDoshDrawableStateList.StateDef(
                    stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.FOCUSED)
                    ),
                    drawable = GradientDrawable().apply {
                        applyFocusedOutLine(context)
                    }
                )
            )
        ).toColorStateList()
    }

    fun getSearchInputBackground(context: Context): Drawable {
        return GradientDrawable().apply {
            // The fill is set through a color state list with one unconditional entry, so the
            // search field keeps the SEARCH_INPUT color in every state.
            setColor(
                PoweredByDoshColorStateList(
                    listOf(
                        PoweredByDoshColorStateList.StateDef(
                            emptySet(),
                            PoweredByDoshCommonColors.SEARCH_INPUT
                        )
                    )
                ).toColorStateList()
            )
            // A 25dp radius rounds the ends of the field, fully for views up to 50dp tall.
            cornerRadius = 25.dp.toPixels(context)
        }
    }
}
