/*
 * Turns the toast from a child-to-parent referral link mutation into a ShowSuccessMessage event.
 */
package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.ui.events.ShowSuccessMessage
import app.graphql.LinkChildReferralToParentMutation

object LinkChildReferralToParentMapper {

    fun from(data: LinkChildReferralToParentMutation.LinkChildReferralToParentToast): ShowSuccessMessage {
        // The message text is read from the toastDetails fragment, not from the toast object
        // itself.
        return data.fragments
            .toastDetails
            .run { ShowSuccessMessage(message, -1) }
    }
}
