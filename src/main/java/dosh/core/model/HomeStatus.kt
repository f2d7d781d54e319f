package dosh.core.model

import dosh.core.model.wallet.Balance
import com.solsaren.client.model.CanLinkReferralParentResponse

/**
 * Snapshot used to hold home screen state details
 */
data class HomeStatus(val activity: Activity,
                      val canLinkReferralParentResponse: CanLinkReferralParentResponse,
                      val balance: Balance
                      ) {
    /**
     * Referenced as HomeStatus.Activity; it only records whether any messages are unread.
     */
    data class Activity(val unreadMessages: Boolean)
}
