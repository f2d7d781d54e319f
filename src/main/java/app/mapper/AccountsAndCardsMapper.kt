/*
 * Converts the GraphQL accounts-and-cards query result into the core AccountsAndCardsResponse
 * model. toAccountsAndCardsResponse is the entry point: it fans out to private helpers for the
 * wallet, the connected accounts and the linked cards, and hands the three link-eligibility fields
 * to CanLinkMapper. Nested query objects are unwrapped through their fragments
 * (connectedAccountDetails, moneyDetails, imageDetails) before their values are copied. The object
 * keeps no state, so its functions can be called in any order.
 */
package app.mapper

import app.feed.ConnectedAccountDetails
import app.graphql.GetAccountsAndCardsQuery
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountTransactions
import com.solsaren.client.model.AccountTransfers
import dosh.core.model.AccountsAndCardsResponse
import com.solsaren.client.model.LineItem
import app.mapper.AccountTypeMappers.AccountTypeMapper
import dosh.core.model.wallet.Balance

object AccountsAndCardsMapper {
  /**
   * Each response field is built from the query field of the same name, and no accounts or cards
   * are filtered out; card conversion is left to CardMapper.mapCards.
   */
  fun toAccountsAndCardsResponse(data: GetAccountsAndCardsQuery.Data) = AccountsAndCardsResponse(
    wallet = toWallet(data.wallet),
    connectedAccounts = toConnectedAccounts(data.connectedAccounts),
    canLinkBank = CanLinkMapper.toCanLinkFromBank(data.canLinkBank),
    canLinkPayPal = CanLinkMapper.toCanLinkFromPayPal(data.canLinkPayPal),
    canLinkVenmo = CanLinkMapper.toCanLinkFromVenmo(data.canLinkVenmo),
    linkedCards = toLinkedCards(data.linkedCards)
  )

  private fun toConnectedAccounts(data: GetAccountsAndCardsQuery.ConnectedAccounts) = AccountsAndCardsResponse.ConnectedAccounts(
    accounts = toAccounts(data.accounts)
  )

  private fun toAccounts(data: List<GetAccountsAndCardsQuery.Account2>) = data.map { toAccount(it) }

  /**
   * Inside run, bare names such as title and transfers resolve on the connectedAccountDetails
   * fragment. A null logo passes a null imageDetails to AccountMapper.toLogo, and a null lineItem
   * gives a null LineItem, while enabled and supported are copied as they are.
   */
  private fun toAccount(data: GetAccountsAndCardsQuery.Account2) = data.fragments.connectedAccountDetails.run {
    Account(
      accountId = accountId,
      logo = AccountMapper.toLogo(logo?.fragments?.imageDetails),
      title = title,
      subtitle = subtitle,
      type = AccountTypeMapper.toAccountType(type),
      transfers = transfers.run {
        AccountTransfers(
          enabled = isEnabled,
          supported = isSupported,
          lineItem = lineItem?.let {
            LineItem(
              title = it.title,
              subtitle = it.subtitle
            )
          }
        )
      },
      transactions = toTransactions(transactions)
    )
  }

  /**
   * A null lineItem yields a null LineItem rather than an empty one; the enabled and supported
   * flags are copied unchanged.
   */
  fun toTransactions(data: ConnectedAccountDetails.Transactions2) = data.run {
    AccountTransactions(
      enabled = isEnabled,
      supported = isSupported,
      lineItem = lineItem?.let {
        LineItem(
          title = it.title,
          subtitle = it.subtitle
        )
      }
    )
  }

  /**
   * Uses the same field mapping as the transfers block built inside toAccount, but takes the
   * fragment's Transfers type directly.
   */
  fun toTransfers(data: ConnectedAccountDetails.Transfers) = data.run {
    AccountTransfers(
      enabled = isEnabled,
      supported = isSupported,
      lineItem = lineItem?.let {
        LineItem(
          title = it.title,
          subtitle = it.subtitle
        )
      }
    )
  }

  private fun toWallet(data: GetAccountsAndCardsQuery.Wallet2) = AccountsAndCardsResponse.Wallet(
    minimumWithdrawBalance = toBalance(data.minimumWithdrawBalance),
  )

  /**
   * amount and scaleFactor are widened with toLong() to fit Balance; currency, display and
   * formattingLocale are copied unchanged.
   */
  private fun toBalance(data: GetAccountsAndCardsQuery.MinimumWithdrawBalance) = data.fragments.moneyDetails.run {
    Balance(
      currency = currency,
      amount = amount.toLong(),
      scaleFactor = scaleFactor.toLong(),
      display = display,
      formattingLocale = formattingLocale
    )
  }

  private fun toLinkedCards(data: GetAccountsAndCardsQuery.LinkedCards) = AccountsAndCardsResponse.LinkedCards(
    cards = CardMapper.mapCards(data.cards)
  )

  /**
   * A null logo returns null before ImageMapper is reached; otherwise the logo's imageDetails
   * fragment goes to ImageMapper.nullableImage.
   */
  private fun toImage(data: ConnectedAccountDetails.Logo?) = data?.let { ImageMapper.nullableImage(it.fragments.imageDetails) }
}
