/*
 * Copies title and subtitle from a connected account's primary line item, or its base line item,
 * into the client LineItem. Null input returns null.
 */
package app.mapper

import app.feed.ConnectedAccountDetails
import com.solsaren.client.model.LineItem

internal object LineItemMapper {
    fun toLineItem(data: ConnectedAccountDetails.PrimaryLineItem?): LineItem? {
        return data?.let { lineItem ->
            LineItem(
                title = lineItem.title,
                subtitle = lineItem.subtitle
            )
        }
    }

    fun toLineItemFromBase(data: ConnectedAccountDetails.LineItem2?): LineItem? {
        return data?.let { lineItem ->
            LineItem(
                title = lineItem.title,
                subtitle = lineItem.subtitle
            )
        }
    }
}
