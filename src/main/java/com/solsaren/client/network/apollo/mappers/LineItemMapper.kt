/*
 * Turns either of two generated line-item types into the same LineItem model by copying title and
 * subtitle.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.LineItem
import app.feed.ConnectedAccountDetails

internal object LineItemMapper {

    fun from(data: ConnectedAccountDetails.LineItem2?): LineItem? {
        // A null input gives back null, not an empty LineItem, because run only executes after the
        // safe call.
        return data?.run {
            LineItem(
                title = title,
                subtitle = subtitle
            )
        }
    }

    fun from(data: ConnectedAccountDetails.PrimaryLineItem?): LineItem? {
        return data?.run {
            LineItem(
                title = title,
                subtitle = subtitle
            )
        }
    }
}
