/*
 * Maps card descriptor details from the feed response into the core Descriptor hierarchy. map
 * dispatches on the runtime subtype to one private helper per kind: pill, plain string, icon with
 * text, or expiration. Each helper copies the text and converts icons and colours through the
 * shared image and colour mappers. Unknown subtypes and null input give null. mapPill is public,
 * so pill details can also be mapped on their own.
 */
package app.feed.mapper

import app.feed.ContentFeedItemCardDescriptorDetails
import app.feed.FeedItemPill
import app.mapper.Base64ImageMapper
import app.mapper.DynamicColorMapper
import app.date.ExpirationParser
import dosh.core.model.feed.Descriptor

object FeedDescriptorMapper {
    fun mapPill(data: FeedItemPill?): Descriptor.FeedItemPill? = data?.let {
        Descriptor.FeedItemPill(it.text, PillStyleMapper.toPillStyle(it.style))
    }

    private fun mapIcon(data: ContentFeedItemCardDescriptorDetails.IconTextDescriptor): Descriptor.ContentFeedIconString = Descriptor.ContentFeedIconString(
        icon = Base64ImageMapper.toBase64Image(data.icon.fragments.base64ImageDetails),
        text = data.text,
        textColor = DynamicColorMapper.toColor(data.textColor.fragments.dynamicColorDetails)
    )

    private fun mapItemCard(data: ContentFeedItemCardDescriptorDetails.StringDescriptor): Descriptor.ContentFeedItemCardString =
        Descriptor.ContentFeedItemCardString(
            data.text
        )

    private fun mapExpiration(data: ContentFeedItemCardDescriptorDetails.ExpirationDescriptor): Descriptor.ContentFeedExpiration =
        Descriptor.ContentFeedExpiration(
        icon = Base64ImageMapper.toBase64Image(data.icon.fragments.base64ImageDetails),
        expiration = ExpirationParser().parse(data.expiration),
        textColor = DynamicColorMapper.toColor(data.textColor.fragments.dynamicColorDetails)
    )

    fun map(data: ContentFeedItemCardDescriptorDetails?): Descriptor? = when (data) {
        is ContentFeedItemCardDescriptorDetails.FeedItemPill -> mapPill(data.fragments.feedItemPillDetails)
        is ContentFeedItemCardDescriptorDetails.StringDescriptor -> mapItemCard(data)
        is ContentFeedItemCardDescriptorDetails.IconTextDescriptor -> mapIcon(data)
        is ContentFeedItemCardDescriptorDetails.ExpirationDescriptor -> mapExpiration(data)
        else -> null
    }
}
