package com.solsaren.client.network.apollo.mappers

import com.solsaren.client.model.Wallet
import com.solsaren.client.model.WalletInfo

import app.graphql.GetWalletQuery

object WalletInfoMapper {
    /**
     * Every money field goes through its moneyDetails fragment and BalanceMapper, so all balances
     * share one conversion.
     */
    fun from(data: GetWalletQuery.Data): WalletInfo {
        val accounts = AccountMapper.from(data = data.connectedAccounts())

        val wallet = Wallet(
            accounts = accounts,
            withdrawableBalance = BalanceMapper.from(data.wallet.withdrawableBalance.fragments.moneyDetails),
            pendingBalance = BalanceMapper.from(data.wallet.pendingBalance.fragments.moneyDetails),
            canWithdraw = CanWithdrawMapper.from(data.wallet.canWithdraw),
            minimumWithdrawAmount = BalanceMapper.from(data.wallet.minimumWithdrawBalance.fragments.moneyDetails),
            offerWithdrawAmount = BalanceMapper.from(data.wallet.minimumWithdrawAmount.fragments.moneyDetails),
            totalBalance = BalanceMapper.from(data.wallet.totalBalance.fragments.moneyDetails),
            pendingTransactions = PendingTransactionMapper.from(data.wallet.pendingTransactions)
        )

        // The app configuration is reduced to its feature flags, and of those only showCFSWidget
        // is mapped.
        val appConfiguration = getAppConfiguration(data.appConfiguration())

        // Bank, PayPal and Venmo permissions each come from their own query field but share
        // CanLinkMapper.
        val canLinkBank = CanLinkMapper.from(data = data.canLinkBank())

        val canLinkPayPal = CanLinkMapper.from(data = data.canLinkPayPal())

        val canLinkVenmo = CanLinkMapper.from(data = data.canLinkVenmo())

        val transactions = TransactionsMapper.from(
            transactions = data.wallet.transactions
        )

        // Transactions sit beside StaticData, not inside it; the wallet, configuration and link
        // permissions make up the static part.
        return WalletInfo(
            info = WalletInfo.StaticData(
                wallet = wallet,
                appConfiguration = appConfiguration,
                canLinkBank = canLinkBank,
                canLinkPayPal = canLinkPayPal,
                canLinkVenmo = canLinkVenmo
            ),
            transactions = transactions
        )
    }

    private fun getAppConfiguration(data: GetWalletQuery.AppConfiguration): WalletInfo.AppConfiguration {
        val flags = getFeatureFlags(data.featureFlags())
        return WalletInfo.AppConfiguration(
            featureFlags = flags
        )
    }

    private fun getFeatureFlags(data: GetWalletQuery.FeatureFlags) =
        WalletInfo.FeatureFlags(
            showCFSWidget = data.showCFSWidget()
        )
}
