/*
 * Models a content feed item's bonus as a sealed, parcelable set of variants that share mutable
 * metadata with a one-step undo. Calling update saves the current metadata in previousMetadata
 * before replacing it, and rollback restores that saved value and clears it. Each variant's clone
 * is a shallow data-class copy, so the undo slot travels with it.
 */
package dosh.core.model.feed

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import dosh.core.model.CashBackRepresentableDetails
import kotlinx.parcelize.Parcelize

/**
 * Bonus of a content feed item.
 *
 * @property metadata metadata about the bonus
 */
@Parcelize
sealed class Bonus : Parcelable {
    abstract var metadata: BonusMetadata

    /** Metadata before the last [update], restored by [rollback]. */
    @VisibleForTesting
    abstract var previousMetadata: BonusMetadata?

    abstract fun clone(): Bonus

    fun rollback() {
        // With no saved value (never updated, or already rolled back), metadata is left unchanged.
        previousMetadata?.also { metadata = it }
        // Clearing makes a second rollback a no-op instead of reapplying stale metadata.
        previousMetadata = null
    }

    fun update(newBonusMetadata: BonusMetadata) {
        // Only one level is kept: after updates A→B→C, rollback yields B, not A.
        previousMetadata = metadata
        metadata = newBonusMetadata
    }

    @Parcelize
    data class ContentFeedItemBonusAwardStart(
        override var metadata: BonusMetadata,
        val metadataAfterActivation: BonusMetadata,
        val nextBonusMetadataAfterActivation: BonusMetadata,
        override var previousMetadata: BonusMetadata? = null
    ) : Bonus() {
        /**
         * Reassigning metadata on the copy leaves the original's fields untouched.
         */
        override fun clone(): ContentFeedItemBonusAwardStart = copy()
    }

    @Parcelize
    data class ContentFeedItemBonusAwardTransact(
        override var metadata: BonusMetadata,
        override var previousMetadata: BonusMetadata? = null
    ) : Bonus() {
        override fun clone(): ContentFeedItemBonusAwardTransact = copy()
    }

    @Parcelize
    data class ContentFeedItemBonusAwardShare(
        override var metadata: BonusMetadata,
        override var previousMetadata: BonusMetadata? = null
    ) : Bonus() {
        override fun clone(): ContentFeedItemBonusAwardShare = copy()
    }

    @Parcelize
    data class ContentFeedItemBonusAwardReward(
        override var metadata: BonusMetadata,
        val cashBack: CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails,
        override var previousMetadata: BonusMetadata? = null
    ) : Bonus() {
        override fun clone(): ContentFeedItemBonusAwardReward = copy()
    }

    @Parcelize
    data class ContentFeedItemBonusBrand(
        override var metadata: BonusMetadata,
        override var previousMetadata: BonusMetadata? = null
    ) : Bonus() {
        override fun clone(): ContentFeedItemBonusBrand {
            return copy()
        }
    }
}
