/*
 * Maps an optional bonus alert from the query to the core alert model, formatting the body,
 * parsing the expiration and building the button through the deep-link manager.
 */
package app.feed.mapper

import app.feed.ContentFeedItemBonusMetadataDetails
import app.mapper.ActionButtonMapper.toNullableActionButton
import app.mapper.FormattedTextMapper.toFormattedTextFromFragment
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.feed.ContentFeedItemBonusAlert
import app.date.ExpirationParser

internal object BonusAlertMapper {
    fun mapBonusAlert(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemBonusMetadataDetails.Alert2?
    ): ContentFeedItemBonusAlert? {
        // A null alert yields null, and a missing expiration or button leaves only that field
        // null. A parser is created only when an expiration exists.
        return data?.let {
            ContentFeedItemBonusAlert(
                title = it.title,
                body = toFormattedTextFromFragment(it.body),
                expiration = it.expiration?.let { expiration ->
                    ExpirationParser().parse(
                        expiration
                    )
                },
                actionButton = deepLinkManager.toNullableActionButton(it.actionButton?.fragments?.urlActionButtonDetails)
            )
        }
    }
}
