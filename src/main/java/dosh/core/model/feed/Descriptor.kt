/*
 * Defines the parcelable descriptor variants a feed item can carry: icon with text, icon with an
 * expiration time, plain card text, and a styled pill.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.utils.DateTimeProvider
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Period

sealed class Descriptor : Parcelable {

    @Parcelize
    data class ContentFeedIconString(
        val icon: Base64Image,
        val text: String,
        val textColor: DynamicColor
    ) : Descriptor()

    /**
     * remaining has no backing field, so it is not parcelled and is recomputed on each read; once
     * expiration has passed, its Period fields come out negative.
     */
    @Parcelize
    data class ContentFeedExpiration(
        val icon: Base64Image,
        val expiration: DateTime,
        val textColor: DynamicColor
    ) : Descriptor() {
        // Time left from now until the expiration moment
        val remaining: Period
            get() = Period(DateTimeProvider.currentDateTime, expiration)
    }

    @Parcelize
    data class ContentFeedItemCardString(val text: String) : Descriptor()

    @Parcelize
    data class FeedItemPill(val text: String, val style: PillStyle) : Descriptor()
}
