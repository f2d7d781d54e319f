/*
 * Turns the server's content feed bonus, a union of several kinds, into the core Bonus model. map
 * picks the Bonus subclass by the runtime kind of the server object. Each branch sends its
 * metadata fragments through mapMetadata, which hands state, title colour, image and alert to
 * their own mappers and passes deepLinkManager only to the alert mapper. The start kind maps three
 * metadata blocks, the reward kind also converts its cash back to money details, and the other
 * kinds map one block.
 */
package app.feed.mapper

import app.feed.ContentFeedItemBonusDetails
import app.feed.ContentFeedItemBonusMetadataDetails
import app.mapper.CashBackRepresentableMapper.toMoneyDetails
import app.mapper.DynamicColorMapper
import app.mapper.ImageMapper
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.BonusMetadata

/**
 * In map, the metadata and cash back fragment chains are read without safe calls, so they are
 * non-null in the generated types. Only the top-level bonus may be null, and then it falls to the
 * else branch.
 */
internal object BonusMapper {
    /**
     * The state, texts, colour, image and alert of one bonus step.
     */
    private fun mapMetadata(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemBonusMetadataDetails
    ): BonusMetadata = BonusMetadata(
        state = BonusStateMapper.mapBonusState(data.state),
        title = data.title,
        titleColor = DynamicColorMapper.toNullableColor(data.titleColor?.fragments?.dynamicColorDetails),
        subtitle = data.subtitle,
        image = ImageMapper.nullableImage(data.image?.fragments?.imageDetails),
        alert = BonusAlertMapper.mapBonusAlert(deepLinkManager, data.alert)
    )

    /**
     * Each bonus kind maps to the Bonus of the same kind; a bonus of any other kind, or none,
     * gives null.
     */
    fun map(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemBonusDetails.ContentFeedItemBonus?
    ): Bonus? = when (data) {
        is ContentFeedItemBonusDetails.AsContentFeedItemBonusStart -> Bonus.ContentFeedItemBonusAwardStart(
            metadata = mapMetadata(deepLinkManager, data.metadata.fragments.metadataDetails),
            metadataAfterActivation = mapMetadata(deepLinkManager, data.metadataAfterActivation.fragments.metadataDetails),
            nextBonusMetadataAfterActivation = mapMetadata(deepLinkManager, data.nextBonusMetadataAfterActivation.fragments.metadataDetails),
        )
        is ContentFeedItemBonusDetails.AsContentFeedItemBonusTransact -> Bonus.ContentFeedItemBonusAwardTransact(
            metadata = mapMetadata(deepLinkManager, data.metadata.fragments.metadataDetails),
        )
        is ContentFeedItemBonusDetails.AsContentFeedItemBonusShare -> Bonus.ContentFeedItemBonusAwardShare(
            metadata = mapMetadata(deepLinkManager, data.metadata.fragments.metadataDetails),
        )
        is ContentFeedItemBonusDetails.AsContentFeedItemBonusReward -> Bonus.ContentFeedItemBonusAwardReward(
            metadata = mapMetadata(deepLinkManager, data.metadata.fragments.metadataDetails),
            cashBack = data.cashBack.fragments.cashBackMoneyDetails.toMoneyDetails(),
        )
        is ContentFeedItemBonusDetails.AsContentFeedItemBonusBrand -> Bonus.ContentFeedItemBonusBrand(
            metadata = mapMetadata(deepLinkManager, data.metadata.fragments.metadataDetails),
        )
        else -> null
    }
}
