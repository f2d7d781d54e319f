package app.feed.mapper

import app.feed.ContentFeedItem2
import app.feed.FeedItemPill
import app.mapper.Base64ImageMapper
import app.mapper.DynamicColorMapper
import app.date.ExpirationParser
import dosh.core.model.feed.Descriptor

object FeedDescriptorMapper {
    /**
     * Null input gives null. A present pill keeps its text and has its style converted.
     */
    fun mapPill(data: FeedItemPill?): Descriptor.FeedItemPill? = data?.let {
        Descriptor.FeedItemPill(it.text, PillStyleMapper.toPillStyle(it.style))
    }

    /**
     * The icon and the text colour are both read from their fragments.
     */
    private fun mapIcon(data: ContentFeedItem2.IconTextDescriptor): Descriptor.ContentFeedIconString = Descriptor.ContentFeedIconString(
        icon = Base64ImageMapper.toBase64Image(data.icon.fragments.base64ImageDetails),
        text = data.text,
        textColor = DynamicColorMapper.toColor(data.textColor.fragments.dynamicColorDetails)
    )

    private fun mapItemCard(data: ContentFeedItem2.StringDescriptor): Descriptor.ContentFeedItemCardString =
        Descriptor.ContentFeedItemCardString(
            data.text
        )

    /**
     * A new ExpirationParser is created for every call.
     */
    private fun mapExpiration(data: ContentFeedItem2.ExpirationDescriptor): Descriptor.ContentFeedExpiration =
        Descriptor.ContentFeedExpiration(
        icon = Base64ImageMapper.toBase64Image(data.icon.fragments.base64ImageDetails),
        expiration = ExpirationParser().parse(data.expiration),
        textColor = DynamicColorMapper.toColor(data.textColor.fragments.dynamicColorDetails)
    )

    /**
     * Null input, and any variant not matched below, maps to null. A pill variant whose fragment
     * is null also ends up null.
     */
    fun map(data: ContentFeedItem2?): Descriptor? = when (data) {
        is ContentFeedItem2.FeedItemPill -> mapPill(data.fragments.feedItemPillDetails)
        is ContentFeedItem2.StringDescriptor -> mapItemCard(data)
        is ContentFeedItem2.IconTextDescriptor -> mapIcon(data)
        is ContentFeedItem2.ExpirationDescriptor -> mapExpiration(data)
        else -> null
    }
}
