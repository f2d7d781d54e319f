/*
 * Pairs a UrlAction with optional accessibility text, made Parcelable through Parcelize.
 */
package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionButton(
    val accessibilityText: AccessibilityText?,
    val action: UrlAction
) : Parcelable
