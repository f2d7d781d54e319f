package app.mapper

import app.graphql.GetTransferInfoQuery
import dosh.core.model.wallet.TransferInfo

object TransferInfoMapper {
    /**
     *  Builds the transfer info from the query data, relying on other mappers
     *  to deliver the pieces that are needed.
     */
    fun toTransferInfo(
        data: GetTransferInfoQuery.Data
    ): TransferInfo {
        // Accounts come from connectedAccounts. Each link permission goes through its own
        // CanLinkMapper function.
        return TransferInfo(
            accounts = AccountMapper.toAccountList(
                data = data.connectedAccounts()
            ),
            canLinkBank = CanLinkMapper.toTransferCanLinkFromBank(data.canLinkBank()),
            canLinkPaypal = CanLinkMapper.toTransferCanLinkFromPayPal(data.canLinkPayPal()),
            canLinkVenmo = CanLinkMapper.toTransferCanLinkFromVenmo(data.canLinkVenmo())
        )
    }
}
