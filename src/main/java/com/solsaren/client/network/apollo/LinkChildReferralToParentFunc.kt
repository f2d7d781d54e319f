/*
 * A stateless Rx mapping step for the link-child-referral mutation. It reads only the toast nested
 * under linkChildReferralToParent, and LinkChildReferralToParentMapper turns that toast into a
 * ShowSuccessMessage UI event.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.network.apollo.mappers.LinkChildReferralToParentMapper
import com.solsaren.client.ui.events.ShowSuccessMessage
import app.graphql.LinkChildReferralToParentMutation
import rx.functions.Func1

internal object LinkChildReferralToParentFunc : Func1<LinkChildReferralToParentMutation.LinkChildReferralToParentData, ShowSuccessMessage> {
    override fun call(data: LinkChildReferralToParentMutation.LinkChildReferralToParentData): ShowSuccessMessage {
        return LinkChildReferralToParentMapper.from(data.linkChildReferralToParent.toast)
    }
}
