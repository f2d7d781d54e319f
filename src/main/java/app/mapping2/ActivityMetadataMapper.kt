/*
 * Turns one activity item's GraphQL metadata payload into the client Metadata subtype that matches
 * its runtime class, using a single when expression. Each branch copies the shared icon, title,
 * description and timestamp fields and then adds the fields specific to that subtype. Images are
 * resolved through ImageMapper: icons use nullableImage, while the cash-back logo uses
 * imageOfTemplate. The object holds no state, so callers may use it from anywhere and in any
 * order.
 */
package app.mapping2

import app.graphql.ActivitiesQuery
import app.mapper.ImageMapper
import com.solsaren.client.model.ActivityItemMetadata
import com.solsaren.client.model.CashBackActivityItemMetadata
import com.solsaren.client.model.DeeplinkItemMetadata
import com.solsaren.client.model.LinkCardItemMetadata
import com.solsaren.client.model.Metadata
import com.solsaren.client.model.ShareActivityItemMetadata
import com.solsaren.client.model.ShareMultiplierItemMetadata
import com.solsaren.client.model.VerifyEmailItemMetadata

object ActivityMetadataMapper {
    /**
     * Returns null only when the input is null. Every non-null payload yields some Metadata,
     * because each branch builds an object and the else branch catches any subtype not matched
     * above. The is-checks run top to bottom, so a payload is mapped by the first check it
     * satisfies. Reordering branches matters only if one generated type ever extends another.
     */
    fun mapActivityMetadata(data: ActivitiesQuery.ItemMetadata?): Metadata? {
        // The early return lets Kotlin smart-cast data to non-null for the whole when below. The
        // else branch reads title, description and timestamp straight off ItemMetadata, so those
        // three fields must be available on the base type and not only on the subtypes.
        if (data == null) return null
        // Icons are optional in every branch, so a missing icon passes null to nullableImage. In
        // the cash-back branch, action is null when urlAction is absent. The deep-link branch
        // reads urlAction without safe calls. shareableURL is passed on as is, and in the
        // deep-link branch button() becomes button. Any unlisted payload type falls back to a
        // plain ActivityItemMetadata. That fallback keeps title, description and timestamp, and
        // its icon is always null.
        return when (data) {
            is ActivitiesQuery.CashBackItemMetadata -> CashBackActivityItemMetadata(
                icon = ImageMapper.nullableImage(data.icon?.fragments?.imageDetails),
                title = data.title,
                description = data.description,
                timestamp = data.timestamp,
                button = data.button,
                details = CashBackActivityItemMetadata.Details(
                    offerId = data.details.offerId,
                    title = data.details.title,
                    subtitle = data.details.subtitle,
                    body = data.details.body,
                    button = data.details.button,
                    action = data.details.urlAction?.fragments?.urlActionDetails?.url,
                    logo = ImageMapper.imageOfTemplate(data.details.logo)
                )
            )

            is ActivitiesQuery.ActivityItemMetadata2 -> ActivityItemMetadata(
                icon = ImageMapper.nullableImage(data.icon?.fragments?.imageDetails),
                title = data.title,
                description = data.description,
                timestamp = data.timestamp
            )

            is ActivitiesQuery.LinkCardItemMetadata2 -> LinkCardItemMetadata(
                icon = ImageMapper.nullableImage(data.icon?.fragments?.imageDetails),
                title = data.title,
                description = data.description,
                timestamp = data.timestamp,
                buttonTitle = data.buttonTitle
            )

            is ActivitiesQuery.VerifyEmailItemMetadata2 -> VerifyEmailItemMetadata(
                icon = ImageMapper.nullableImage(data.icon?.fragments?.imageDetails),
                title = data.title,
                description = data.description,
                timestamp = data.timestamp,
                emailId = data.emailId,
                buttonTitle = data.buttonTitle
            )

            is ActivitiesQuery.ShareMultiplierItemMetadata2 -> ShareMultiplierItemMetadata(
                icon = ImageMapper.nullableImage(data.icon?.fragments?.imageDetails),
                title = data.title,
                description = data.description,
                timestamp = data.timestamp,
                multiplierId = data.multiplierId,
                shareableMessage = data.shareableMessage,
                shareableURL = data.shareableUrl,
                buttonTitle = data.buttonTitle
            )

            is ActivitiesQuery.ShareActivityItemMetadata2 -> ShareActivityItemMetadata(
                icon = ImageMapper.nullableImage(data.icon?.fragments?.imageDetails),
                title = data.title,
                description = data.description,
                timestamp = data.timestamp,
                shareableMessage = data.shareableMessage,
                shareableURL = data.shareableUrl
            )

            is ActivitiesQuery.DeepLinkItemMetadata -> DeeplinkItemMetadata(
                icon = ImageMapper.nullableImage(data.icon?.fragments?.imageDetails),
                title = data.title,
                description = data.description,
                timestamp = data.timestamp,
                button = data.button,
                action = data.urlAction.fragments.urlActionDetails.url
            )

            else -> ActivityItemMetadata(
                icon = null,
                title = data.title,
                description = data.description,
                timestamp = data.timestamp
            )
        }
    }
}
