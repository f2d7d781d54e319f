/*
 * Extension functions on TextView that apply the themed look of cards, pills, promotions, expiry
 * labels, links and search inputs. Most of them read the palette, fonts or toolbar style from
 * PoweredByDoshTheme.getPoweredByDoshTheme(context) each time they are called, and many branch on
 * isSDK() to choose between theme colors and the ColorPalette resources. Styled text is built in a
 * SpannableStringBuilder or SpannableString and assigned to text once at the end. Links from
 * FormattedText go through setFormattedText, which setFormattedTextWithVoyage wraps to send each
 * clicked URL to the deep-link manager or to an external activity. The only shared state is the
 * file-level CORNER_RADIUS value used for SDK pills.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Browser
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.setPadding

import com.solsaren.poweredby.ui.DoshLinkMovementMethod
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.SpaceSpan
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import com.solsaren.poweredby.ui.utils.CustomTextSizeSpan
import com.solsaren.poweredby.ui.utils.CustomTypeFaceSpan

import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.isSDK
import dosh.core.log.DoshLogger
import dosh.core.model.AccessibilityText
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.PillStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshFonts
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme

import org.joda.time.Duration
import org.joda.time.Period

import app.resources.AppResources
import app.resources.ColorPalette

import app.extensions.formatTimeLeft
import app.extensions.toDurationFromNow

import app.navigation2.Destination
import app.navigation2.DestinationNavigator

/**
 * Picks the look from the concrete Descriptor type: the three text descriptors go through the
 * content/textColor/icon overload, a pill gets its own background, and null or any other type
 * hides the view.
 */
fun TextView.applyDescriptor(descriptor: Descriptor?) {
    when (descriptor) {
        is Descriptor.ContentFeedItemCardString -> {
            // Under isSDK() the card string uses the theme's primary color, otherwise its darkText
            // color.
            val textColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.let {
                if (isSDK()) it.primary else it.darkText
            }.asDynamicColor()
            applyDescriptor(content = descriptor.text, textColor = textColor, icon = null)
        }
        is Descriptor.ContentFeedExpiration -> {
            // The remaining period is turned into a localized time-left string before it reaches
            // the shared overload.
            applyDescriptor(
                content = descriptor.remaining.formatTimeLeft(context),
                textColor = descriptor.textColor,
                icon = descriptor.icon
            )
        }
        is Descriptor.ContentFeedIconString -> {
            applyDescriptor(
                content = descriptor.text,
                textColor = descriptor.textColor,
                icon = descriptor.icon
            )
        }
        is Descriptor.FeedItemPill -> {
            visible()
            text = descriptor.text

            // Despite the name, this holds a resolved color int, not a resource id, because it is
            // passed straight to GradientDrawable.setColor.
            val backgroundColorRes: Int
            @ColorRes val textColorRes: Int
            val cornerRadius: Float

            // SDK pills are white on the theme's primary color with 10dp corners; other pills use
            // 4dp corners and a color pair picked from the pill style.
            if (isSDK()) {
                textColorRes = android.R.color.white
                backgroundColorRes = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
                cornerRadius = CORNER_RADIUS


                // If the bold font resource cannot be found, the platform's default bold typeface
                // is used instead.
                try {
                    setTypeface(PoweredByDoshFontStyle.Bold)

                } catch (e: Resources.NotFoundException) {
                    typeface = Typeface.DEFAULT_BOLD
                }
            } else {
                cornerRadius = 4.dp.toFloat()

                // Styles without their own entry, including null, fall back to the default pill
                // color.
                @ColorRes val lightColorRes = when (descriptor.style) {
                    PillStyle.DARK_PURPLE -> ColorPalette.darkPurple
                    PillStyle.PINK -> ColorPalette.pink
                    PillStyle.GRAY -> ColorPalette.gray
                    PillStyle.GREEN -> ColorPalette.green
                    PillStyle.RED -> ColorPalette.red
                    else -> ColorPalette.pillDefault
                }

                // Only DARK_PURPLE and GRAY get their own text colors; every other style, PINK
                // included, gets white text.
                textColorRes = when (descriptor.style) {
                    PillStyle.DARK_PURPLE -> ColorPalette.darkPurpleText
                    PillStyle.GRAY -> android.R.color.black
                    else -> android.R.color.white
                }

                backgroundColorRes = ContextCompat.getColor(context, lightColorRes)
            }

            // The text color resource is resolved against the application context rather than the
            // view's context.
            setTextColor(ContextCompat.getColor(context.applicationContext, textColorRes))

            // A new rounded GradientDrawable replaces any background the view had, so a pill never
            // shares a drawable with another view.
            background = GradientDrawable().apply {
                setColor(backgroundColorRes)
                this.cornerRadius = cornerRadius
            }
            setPadding(6.dp, 1.dp, 6.dp, 1.dp)
            // The textSize setter takes sp, so pills show 12sp text.
            this.textSize = 12f
        }
        else -> {
            gone()
        }
    }
}

/**
 * Shared styling for the text descriptors: shows the view and resets the background and padding
 * that the pill branch sets.
 */
fun TextView.applyDescriptor(content: String, textColor: DynamicColor, icon: Base64Image?) {
    visible()
    text = content
    background = null
    // With a null icon the existing start drawable is left in place rather than cleared; a given
    // icon is decoded at height 10 and placed at the start.
    icon?.let {
        setStartDrawable(it.toDrawable(context, height = 10))
    }
    // This padding is set in raw pixels, not dp.
    compoundDrawablePadding = 8
    setTypeface(if (isSDK()) PoweredByDoshFontStyle.Medium else PoweredByDoshFontStyle.Regular)
    setTextColor(textColor)
    this.textSize = 11f
    gravity = Gravity.START or Gravity.CENTER_VERTICAL
    setPadding(0)
}

/**
 * Hands the view to the style object, so the style decides which properties change.
 */
fun TextView.applyStyle(style: TextViewStyle) {
    style.apply(this)
}

fun TextView.applyToolbarStyle() {
    val style = PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle
    setTextColor(style.titleColor)
    // The weight 500 is passed with the toolbar's title font when the typeface is built.
    typeface = PoweredByDoshFontStyle.toTypeface(context, style.titleFont, 500)
    textSize = style.titleSize.value
}

/**
 * The fixed-amount label wins over the range label; when neither detail is present the default
 * cash-back label resource is shown.
 */
fun TextView.applyCashBackLabel(details: CashBackRepresentableDetails) {
    text = when {
        details.cashBackFixedDetails != null -> {
            details.cashBackFixedDetails?.label
        }

        details.cashBackRangeDetails != null -> {
            details.cashBackRangeDetails?.label
        }

        else -> context.getString(AppResources.defaultCashBackLabel)
    }
}

/**
 * A fixed amount shows its own display string, a range is formatted from its min and max display
 * strings through the cashBackRange resource, and with neither the text is cleared to an empty
 * string.
 */
fun TextView.applyCashBackRepresentableDetails(details: CashBackRepresentableDetails) {
    text = when {
        details.cashBackFixedDetails != null -> {
            details.cashBackFixedDetails?.getDetailsDisplay()
        }

        details.cashBackRangeDetails != null -> {
            context.getString(
                AppResources.cashBackRange,
                details.cashBackRangeDetails?.min?.getDetailsDisplay(),
                details.cashBackRangeDetails?.max?.getDetailsDisplay()
            )
        }

        else -> {
            ""
        }
    }
}

/**
 * Shows a clock icon, a small gap and the time left, with icon and text in the same color.
 * Example: 30 hours left uses the theme primary only under isSDK(), otherwise red; 10 hours left
 * is always red.
 */
fun TextView.bindAsExpiration(remaining: Period, showSeparator: Boolean = true) {
    val color = if (isSDK() && remaining.toDurationFromNow() > Duration.standardHours(24L)) {
        PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
    } else {
        PoweredByDoshCommonColors.RED
    }
    // The leading space exists only to carry the clock ImageSpan, and the second space carries the
    // gap SpaceSpan.
    text = SpannableStringBuilder().apply {
        append(
            " ",
            ImageSpan(PoweredByDoshIconFactory.getClock(context, color, 8.dp), ImageSpan.ALIGN_BASELINE),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append(" ", SpaceSpan(4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(remaining.formatTimeLeft(context))
    }
    setTypeface(PoweredByDoshFontStyle.Medium)
    setTextColor(color)
}

/**
 * An unlocked offer with a modifier shows the old value struck through next to the new one; a
 * locked offer, or one without a modifier, shows a single string made from the unmodified value
 * and the label.
 */
fun TextView.bindAsPromotion(
    cashBackDetails: CashBackRepresentableDetails.CashBackFixedDetails,
    isLocked: Boolean,
    shouldWrap: Boolean = false
) {
    val percentage = cashBackDetails.getDetailsDisplay(false)
    if (!isLocked && cashBackDetails.modifier != null) {
        bindAsPromotion(
            from = percentage,
            to = cashBackDetails.getDetailsDisplay(),
            label = cashBackDetails.label,
            shouldWrap = shouldWrap
        )
    } else {
        text = resources.getString(AppResources.cashBackWithLabel, percentage, cashBackDetails.label)
    }
}

/**
 * Builds the old value bold, struck through and in the theme primary color, then the new value and
 * label bold and red. Example without wrap: from "5%", to "10%", label "Cash back" gives "5% 10%
 * Cash back", with 0..2 struck through and 2..16 red.
 */
fun TextView.bindAsPromotion(
    from: String,
    to: String,
    label: String?,
    shouldWrap: Boolean = false
) {
    val spannable = SpannableStringBuilder()
    var start = spannable.length
    val fromColorSpan =
        ForegroundColorSpan(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor)
    val toColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, ColorPalette.red, null))
    spannable.append(from)
    var end = spannable.length
    spannable.setSpan(
        StrikethroughSpan(),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        CustomTypeFaceSpan(PoweredByDoshFontStyle.Bold.toTypeface(context)),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        fromColorSpan,
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // When wrapping, the old value is shrunk to 11sp so it sits smaller than the 16sp new value.
    if (shouldWrap) spannable.setSpan(
        CustomTextSizeSpan(11.sp),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // start moves past the old value, so the second group of spans begins at the space before the
    // new value.
    start = spannable.length
    spannable.append(" $to")
    if (shouldWrap) spannable.append('\n') else spannable.append(' ')

    // When wrapping, the label on the second line keeps the default style
    end = spannable.length
    spannable.append(label ?: context.getText(AppResources.defaultCashBackLabel).toString())
    // Without wrapping, end is pushed past the label so the label shares the bold red style; in
    // the example, end moves from 7 to 16.
    if (!shouldWrap) end = spannable.length
    spannable.setSpan(
        CustomTypeFaceSpan(PoweredByDoshFontStyle.Bold.toTypeface(context)),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        toColorSpan,
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    if (shouldWrap) spannable.setSpan(
        CustomTextSizeSpan(16.sp),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    // trim drops leading and trailing whitespace while the spans on the remaining text are kept.
    text = spannable.trim()
}

fun TextView.changeTextColorToActionButtonColors() =
    setTextColor(actionButtonColor)

/**
 * Under isSDK() this is the theme's interactive color, otherwise the actionButton color resource.
 */
private val View.actionButtonColor: Int
    get() = if (isSDK()) {
        PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive.nativeColor
    } else {
        ContextCompat.getColor(context, ColorPalette.actionButton)
    }

/**
 * Falls back to the platform's default bold typeface when the bold font resource is missing.
 */
fun TextView.markOtBold() {
    try {
        setTypeface(PoweredByDoshFontStyle.Bold)
    } catch (e: Resources.NotFoundException) {
        setTypeface(Typeface.DEFAULT_BOLD)
    }
}

/**
 * Passing 0 for all four sides clears the start, top, end and bottom compound drawables.
 */
fun TextView.removeCompoundDrawables() =
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

/**
 * A null filter is ignored, and a filter already present (by equals) is not added twice; += builds
 * a new array that is assigned through the filters setter.
 */
fun TextView.addInputFilter(filter: InputFilter?) {
    filter?.let {
        if (!filters.contains(it)) {
            filters += it
        }
    }
}

/**
 * Every filter equal to the given one is removed, not just the first, and the array is rebuilt and
 * reassigned.
 */
fun TextView.removeInputFilter(filter: InputFilter?) {
    filter ?: return

    val newInputFilters = mutableListOf<InputFilter>()
    filters.forEach {
        if (filter != it) newInputFilters.add(it)
    }

    filters = newInputFilters.toTypedArray()
}

fun TextView.removeInputFilters() {
    filters = arrayOf()
}

/**
 * Returns null and leaves the view untouched when neither the accessibility text nor the fallback
 * is present; otherwise sets the text and content description and returns the view. The
 * accessibility label wins over the fallback for the description.
 */
fun TextView.setAccessibleText(
    accessibilityText: AccessibilityText?,
    fallbackText: String? = null,
    @DrawableRes image: Int? = null,
    imageSpace: Int = 4
): TextView? {

    if (accessibilityText?.text == null && fallbackText == null) return null

    val text = accessibilityText?.text ?: fallbackText

    val spannableString = SpannableStringBuilder(text)

    if (image != null) {
        val drawable = ResourcesCompat.getDrawable(resources, image, null)

        if (drawable != null) {
            // An ImageSpan needs bounds on its drawable, so the image is given its intrinsic size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // Two spaces are appended: the first carries the gap and the second carries the image.
            // Example: "Hi" becomes "Hi  " of length 4, with the SpaceSpan on 2..3 and the
            // ImageSpan on 3..4.
            spannableString.append("  ")

            val length = spannableString.length
            spannableString.setSpan(
                SpaceSpan(imageSpace.dp),
                length - 2,
                length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                length - 1,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    this.text = spannableString
    contentDescription = accessibilityText?.accessibilityLabel ?: fallbackText

    return this
}

/**
 * Uses only the button's accessibility text, with no fallback, so a null button or text leaves the
 * view unchanged.
 */
fun TextView.setActionButtonText(actionButton: ActionButton?) =
    setAccessibleText(actionButton?.accessibilityText)

@SuppressLint("DiscouragedPrivateApi", "SoonBlockedPrivateApi")
fun TextView.setCursorColor(
    color: PoweredByDoshColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
) {
    // Before Android Q there is no public API for the cursor and handle drawables, so the
    // drawables are loaded from the resource ids held in private TextView fields, tinted, and
    // written back into the private Editor object by reflection.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        try {
            val textCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            textCursorDrawableRes.isAccessible = true
            val resId = textCursorDrawableRes.getInt(this)

            val textSelectHandleRes = TextView::class.java.getDeclaredField("mTextSelectHandleRes")
            textSelectHandleRes.isAccessible = true
            val selectHandleResId = textSelectHandleRes.getInt(this)

            val editor = TextView::class.java.getDeclaredField("mEditor")
            editor.isAccessible = true
            val editorObject = editor[this]

            val drawable = ContextCompat.getDrawable(context, resId)

            if (drawable != null) {
                val cursorFix = drawable.apply {
                    DrawableCompat.setTint(this, color.nativeColor)
                }

                // The editor field holds an array of two cursor drawables, and both slots get the
                // same tinted drawable.
                val selectPointCursor = arrayOf(cursorFix, cursorFix)
                val selectPointField = editorObject.javaClass.getDeclaredField("mCursorDrawable")
                selectPointField.isAccessible = true
                selectPointField[editorObject] = selectPointCursor
            }

            val hand = ContextCompat.getDrawable(context, selectHandleResId)
            if (hand != null) {
                hand.apply {
                    DrawableCompat.setTint(hand, color.nativeColor)
                }
                val centerHandle = editorObject.javaClass.getDeclaredField("mSelectHandleCenter")
                centerHandle.isAccessible = true
                centerHandle[editorObject] = hand
            }
        } catch (e: Exception) {
            // Reflection failures are ignored.
        }
    } else {
        // From Q on, the public getters return the cursor and select-handle drawables, and each is
        // tinted when present.
        textCursorDrawable?.setTint(color.nativeColor)
        textSelectHandle?.setTint(color.nativeColor)
    }
}

/**
 * When the background is dark-text friendly the palette's darkText color is used, otherwise white.
 */
fun TextView.setDynamicColorContrast(backgroundDynamicColor: DynamicColor) {
    if (backgroundDynamicColor.darkText(context)) {
        setTextColor { it.darkText }
    } else {
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }
}

fun TextView.setEndDrawable(src: Drawable) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, src, null)

/**
 * Colors only the first case-sensitive match of spanText; blank text or no match leaves the text
 * as it is.
 */
fun TextView.setForegroundColorSpan(spanText: String, @ColorRes color: Int) {
    val startSpan =
        if (spanText.isNotBlank()) text.indexOf(spanText, ignoreCase = false) else -1
    if (startSpan != -1)
        text = SpannableStringBuilder(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                startSpan, startSpan + spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * HTML text is parsed in legacy mode and gets a link color (the given one, else the theme primary)
 * and the Dosh movement method; plain text gets neither. A null FormattedText yields empty text.
 */
fun TextView.setFormattedText(
    formattedText: FormattedText?,
    linkColor: Int? = null,
    linkClickCallback: ((String) -> Unit)? = null
) {

    val html = formattedText?.htmlText

    val text = if (html != null) {
        if (linkColor != null) {
            setLinkTextColor(linkColor)
        } else {
            setLinkTextColor { it.primary }
        }
        movementMethod = DoshLinkMovementMethod.getInstance()
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        formattedText?.plainText
    } ?: ""

    val spannableString = SpannableString(text)
    // Each URLSpan is swapped for one that calls linkClickCallback when given and otherwise opens
    // the URL the default way; plain text has no spans, so this loop does nothing for it.
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannableString.getSpanStart(urlSpan)
        val end = spannableString.getSpanEnd(urlSpan)
        spannableString.removeSpan(urlSpan)

        spannableString.setSpan(
            object : URLSpan(urlSpan.url) {
                override fun onClick(widget: View) {
                    // invoke returns Unit, which is never null, so super.onClick runs only when no
                    // callback was supplied.
                    linkClickCallback?.invoke(urlSpan.url) ?: super.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Links are always underlined, whatever the paint state was.
                    ds.isUnderlineText = true
                }
            },
            start,
            end,
            0
        )
    }

    this.text = spannableString
    // Keeps the view itself from taking focus after link handling is set up.
    isFocusable = false
}

/**
 * Routes each clicked link through the deep-link manager and calls deepLinkHandlingCallback once
 * after the link is handled either way.
 */
fun TextView.setFormattedTextWithVoyage(
    formattedText: FormattedText?,
    linkColor: Int? = null,
    deepLinkManager: DeepLinkManager,
    deepLinkHandlingCallback: () -> Unit = {}
) {
    setFormattedText(formattedText, linkColor) { url ->
        val deepLinkAction = deepLinkManager.parse(url)
        // A URL the manager does not handle is opened with ACTION_VIEW, tagged with this app's
        // package name; when no activity can take it, a warning is logged instead of crashing.
        if (deepLinkAction is DeepLinkAction.NotHandled) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                DoshLogger.w("Activity was not found for intent, $intent")
            }
        } else {
            // Handled links go to the navigator as a deep-link destination; if getInstance()
            // returns null, nothing navigates.
            DestinationNavigator.getInstance()?.navigate(
                Destination.DeepLink(
                    UrlAction(deepLinkAction, null)
                )
            )
        }
        deepLinkHandlingCallback()
    }
}

fun TextView.setHTMLText(html: String) {
    setLinkTextColor { it.primary }
    movementMethod = LinkMovementMethod.getInstance()
    // Compact mode is used from Android N on and legacy mode below it.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    } else {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    isFocusable = false
}

/**
 * Resolves a color from the current palette through the delegate and applies the given alpha,
 * which defaults to fully opaque.
 */
fun TextView.setHintTextColor(
    alpha: Float = 1F,
    paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor
) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    val color =
        palette.paletteColorDelegate(palette).copy(alpha = alpha)
    setHintTextColor(color)
}

fun TextView.setHintTextColor(color: PoweredByDoshColor) =
    setHintTextColor(color.nativeColor)

fun TextView.setLinkTextColor(color: PoweredByDoshColor) =
    setLinkTextColor(color.nativeColor)

/**
 * Resolves the link color from the current theme palette each time it is called.
 */
fun TextView.setLinkTextColor(paletteColorDelegate: (PoweredByDoshPalette) -> PoweredByDoshColor) {
    setLinkTextColor(paletteColorDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette))
}

fun TextView.setStartDrawable(src: Drawable) =
    setCompoundDrawablesWithIntrinsicBounds(src, null, null, null)

fun TextView.setTextColor(color: DynamicColor) =
    setTextColor(color.color(context))

fun TextView.setTextColor(color: PoweredByDoshColor) =
    setTextColor(color.nativeColor)

fun TextView.setTextColor(color: PoweredByDoshCommonColors) {
    setTextColor(color)
}

/**
 * The receiver-style delegate lets a call site write a palette member directly, with the palette
 * also passed as the argument.
 */
infix fun TextView.setTextColor(paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    setTextColor(palette.paletteColorDelegate(palette))
}

/**
 * The JvmName gives this selector overload a JVM name different from the other setTextColor
 * overloads.
 */
@JvmName("setTextColorWithSelector")
fun <S : (PoweredByDoshPalette) -> PoweredByDoshColor> TextView.setTextColor(paletteColorDelegate: S) {
    setTextColor(paletteColorDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette))
}

/**
 * A null string hides the view; any other string, even an empty one, is set and the view is shown.
 */
fun TextView.setTextOrGone(textToSet: String?) = textToSet?.let {
    setText(it)
    visible()
} ?: gone()

/**
 * The dimension is converted to pixels first, so the size is set in pixel units.
 */
fun TextView.setTextSize(dimension: PoweredByDoshDimension) =
    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.toPixels(context))

/**
 * Makes inline link spans clickable through the link movement method and colors them with the
 * theme primary.
 */
fun TextView.setTextWithInlineLinks(spannable: Spannable) {
    isClickable = true
    setLinksClickable(true)
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor { it.primary }
    text = spannable
}

infix fun TextView.setTypeface(fontDelegate: PoweredByDoshFontStyle) =
    setTypeface(fontDelegate.toTypeface(context))

fun TextView.setTypeface(fontDelegate: PoweredByDoshFontStyle, style: Int) =
    setTypeface(fontDelegate.toTypeface(context), style)

/**
 * The delegate picks a font resource id from the theme fonts, which ResourcesCompat loads.
 */
fun TextView.setTypeface(fontDelegate: (PoweredByDoshFonts) -> Int) {
    setTypeface(
        ResourcesCompat.getFont(
            context, fontDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).fonts)
        )
    )
}

fun TextView.setUnderlined() {
    // ORs in the underline flag so the other paint flags are kept.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * With a background, both horizontal paddings are 25dp; without one, the end padding is 0 when
 * hasClear is true and 25dp otherwise.
 */
fun TextView.applySearchInputStyle(includeBackground: Boolean, hasClear: Boolean = true) {
    setTextColor { it.header }
    setHintTextColor(color = PoweredByDoshCommonColors.SILVER_CHALICE)
    setCursorColor(color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header)
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 16f
    gravity = Gravity.CENTER_VERTICAL
    minHeight = 50.dp

    val px25dp = 25.dp
    when (includeBackground) {
        true -> {
            setPadding(px25dp, 0, px25dp, 0)
            background = PoweredByDoshIconFactory.getSearchInputBackground(context)
        }
        else -> {
            val padding = if (hasClear) 0 else px25dp
            setPadding(px25dp, 0, padding, 0)
        }
    }
}

/**
 * Converted once, when the file's properties are initialized; used as the SDK pill corner radius.
 */
private val CORNER_RADIUS = 10.dp.toFloat()
