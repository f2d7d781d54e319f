package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Text to show, and the label a screen reader speaks for it.
 */
@Parcelize
data class AccessibilityText(
    val text: String?,
    val accessibilityLabel: String?
) : Parcelable
