package dosh.core.model.wallet

import com.solsaren.client.model.Account
import dosh.core.model.CanLink

/**
 * Information on the user's funding accounts and the availability of linking
 * funding accounts.
 */
data class TransferInfo(
    /**
     * The user's funding sources. This may be an empty list.
     */
    val accounts: List<Account>,
    val canLinkBank: CanLink,
    val canLinkPaypal: CanLink,
    val canLinkVenmo: CanLink
)
