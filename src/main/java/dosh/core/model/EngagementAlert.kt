/*
 * Immutable alert content made of formatted texts and a reward, with an optional footer and
 * streak, passed as a Parcelable.
 */
package dosh.core.model

import android.os.Parcelable
import dosh.core.model.feed.Descriptor
import kotlinx.parcelize.Parcelize

@Parcelize
data class EngagementAlert(
    val title: FormattedText,
    val subtitle: FormattedText,
    val description: FormattedText,
    val footer: Descriptor?,
    val streak: Streak?,
    val reward: FormattedText,
) : Parcelable
