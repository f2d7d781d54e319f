/*
 * Turns a GraphQL wallet query result into the app's WalletInfo model, handing each nested
 * fragment to a dedicated mapper. The single entry point reads the wallet, its stats and its
 * streak status from the response, and passes the deep link manager on to the pending-transaction
 * and transaction mappers.
 */
package mapping

import app.graphql.GetWalletQuery
import app.mapper.FormattedTextMapper
import app.mapper.PendingTransactionMapper
import app.mapper.StreakMapper
import app.mapper.TransactionsMapper
import app.mapping2.BalanceMapper
import app.mapping2.WithdrawMapper
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.wallet.Wallet
import dosh.core.model.wallet.WalletInfo
import dosh.core.model.wallet.WalletStreakStatus

/**
 * Stateless singleton with no fields, so calls share nothing and need no order.
 */
object WalletInfoMapper {
    /**
     * Maps the wallet query into the wallet's static data (balances, transfer gate, pending
     * transactions, streak) and the first page of transactions. The lifetime balance is the
     * wallet stats' lifetime cashback.
     */
    fun toWalletInfo(response: GetWalletQuery.Data, deepLinkManager: DeepLinkManager): WalletInfo {
        // Most wallet fields are read without null checks. Only canWithdraw and the response's
        // walletStreakStatus are optional; when they are null, canTransfer and streakStatus become
        // null.
        val wallet = response.wallet
        // Every money amount goes through BalanceMapper using its moneyDetails fragment. The
        // lifetime amount comes from walletStats, not from the wallet.
        return WalletInfo(
            staticData = WalletInfo.StaticData(
                wallet = Wallet(
                    withdrawBalance = BalanceMapper.toBalance(wallet.withdrawableBalance.fragments.moneyDetails),
                    pendingBalance = BalanceMapper.toBalance(wallet.pendingBalance.fragments.moneyDetails),
                    canTransfer = wallet.canWithdraw?.let { WithdrawMapper.toCanWithdraw(it) },
                    minimumWithdrawBalance = BalanceMapper.toBalance(wallet.minimumWithdrawBalance.fragments.moneyDetails),
                    minimumWithdrawAmount = BalanceMapper.toBalance(wallet.minimumWithdrawAmount.fragments.moneyDetails),
                    totalBalance = BalanceMapper.toBalance(wallet.totalBalance.fragments.moneyDetails),
                    lifetimeBalance = BalanceMapper.toBalance(response.walletStats.lifetimeCashback.fragments.moneyDetails),
                    pendingTransactions = PendingTransactionMapper.mapPendingTransactions(wallet.pendingTransactions, deepLinkManager)
                ),
                transactionsTitle = wallet.transactionsTitle,
                pendingTransactionsTitle = wallet.pendingTransactionsTitle,
                streakStatus = response.walletStreakStatus?.let {
                    // This is built only when walletStreakStatus is present. Title, subtitle and
                    // reward are read as required, but a missing streak reaches
                    // StreakMapper.toStreak as null.
                    WalletStreakStatus(
                        streak = StreakMapper.toStreak(it.streak?.fragments?.streakDetails),
                        title = FormattedTextMapper.toFormattedTextDetails(it.title.fragments.formattedTextDetails),
                        subtitle = FormattedTextMapper.toFormattedTextDetails(it.subtitle.fragments.formattedTextDetails),
                        reward = FormattedTextMapper.toFormattedTextDetails(it.reward.fragments.formattedTextDetails)
                    )
                }
            ),
            transactions = TransactionsMapper.toTransactions(wallet.transactions, deepLinkManager)
        )
    }
}
