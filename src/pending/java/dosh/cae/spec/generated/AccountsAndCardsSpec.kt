package dosh.cae.spec.generated

import serialization.WireValue

/**
 * Generated specification for the Accounts and Cards feature.
 */
class AccountsAndCardsSpec {
  /**
   * Each constant is sent as its WireValue string. A constant can be renamed without effect, but
   * editing the string changes the recorded value.
   */
  enum class Action {
    @WireValue("select") SELECT,
    @WireValue("disconnectTransactions") DISCONNECT_TRANSACTIONS,
    @WireValue("connectTransactions") CONNECT_TRANSACTIONS,
    @WireValue("turnOffTransfers") TURN_OFF_TRANSFERS,
    @WireValue("turnOnTransfers") TURN_ON_TRANSFERS,
    @WireValue("cancel") CANCEL,
  }

  enum class CardType {
    @WireValue("amex") AMEX,
    @WireValue("mastercard") MASTERCARD,
    @WireValue("visa") VISA,
    @WireValue("unknown") UNKNOWN,
  }

  /**
   * Shared by DeLinkCardAlertPt1 and ManageCardSettings. CANCEL here and CANCEL in Action both
   * carry the same wire string "cancel".
   */
  enum class ModalSelection {
    @WireValue("delink") DELINK,
    @WireValue("cancel") CANCEL,
  }

  enum class AccountType {
    @WireValue("bank") BANK,
    @WireValue("paypal") PAYPAL,
    @WireValue("venmo") VENMO,
    @WireValue("plaid") PLAID,
    @WireValue("other") OTHER,
  }

  /** Baseclass of Accounts and Cards screens. */
  interface Screen {
    val name: String
  }

  /** Marker interface for accounts and cards events. */
  interface Event {
    /** The name of this event. */
    val name: String
  }

  /** Accounts and Cards errors. */
  interface Error {
    /** The name of this error. */
    val name: String

    /** The severity of this error. */
    val severity: String

    /** The message for this error. */
    val message: String
  }

  /**
   * The screen names are the reported strings. Unlike the event names they contain spaces and
   * dashes, so keep them verbatim.
   */
  class AccountsScreen : Screen {
    override val name: String = "Accounts Screen"
  }

  class CardsScreen : Screen {
    override val name: String = "Cards Screen"
  }

  class CardsManageCard : Screen {
    override val name: String = "Cards - Manage Card"
  }

  class AccountsClickAddAccount(
    accountType: AccountType,
  ) : Event {
    override val name: String = "AccountsClickAddAccount"

    /**
     * Keys are the attribute names as reported. The value is the enum constant itself, not its
     * wire string.
     */
    val attributes: Array<Pair<String, Any>> = arrayOf(
      "accountType" to accountType,
    )
  }

  class AccountsClickAddTransfer(
    detail: String,
    id: String,
    accountName: String,
  ) : Event {
    override val name: String = "AccountsClickAddTransfer"

    /**
     * Constructor parameters are not properties, so this array, built once at construction, is the
     * only place their values are kept. The keys stay in parameter order.
     */
    val attributes: Array<Pair<String, Any>> = arrayOf(
      "detail" to detail,
      "id" to id,
      "accountName" to accountName,
    )
  }

  class AccountsClickDisconnectAccount(
    accountType: AccountType,
  ) : Event {
    override val name: String = "AccountsClickDisconnectAccount"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "accountType" to accountType,
    )
  }

  class AccountsClickEditAccount(
    detail: String,
    id: String,
    accountName: String,
    action: Action,
  ) : Event {
    override val name: String = "AccountsClickEditAccount"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "detail" to detail,
      "id" to id,
      "accountName" to accountName,
      "action" to action,
    )
  }

  class AccountsClickFixTransactions(
    detail: String,
    id: String,
    accountName: String,
  ) : Event {
    override val name: String = "AccountsClickFixTransactions"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "detail" to detail,
      "id" to id,
      "accountName" to accountName,
    )
  }

  /**
   * Events without parameters have no attributes property at all.
   */
  class CardTabVisited : Event {
    override val name: String = "CardTabVisited"
  }

  class CardsTapAddCredit : Event {
    override val name: String = "CardsTapAddCredit"
  }

  class CardsTapAddDebit : Event {
    override val name: String = "CardsTapAddDebit"
  }

  class DeLinkCardAlertPt1(
    modalSelection: ModalSelection,
  ) : Event {
    override val name: String = "DeLinkCardAlertPt1"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "modalSelection" to modalSelection,
    )
  }

  class ManageCardSettings(
    modalSelection: ModalSelection,
  ) : Event {
    override val name: String = "ManageCardSettings"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "modalSelection" to modalSelection,
    )
  }

  class UserDidDeLinkCard(
    cardType: CardType,
  ) : Event {
    override val name: String = "UserDidDeLinkCard"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "cardType" to cardType,
    )
  }

  class AddCardNickname(
    id: String,
  ) : Event {
    override val name: String = "AddCardNickname"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "id" to id,
    )
  }

  class AddCardNicknameSaved(
    id: String,
  ) : Event {
    override val name: String = "AddCardNicknameSaved"

    val attributes: Array<Pair<String, Any>> = arrayOf(
      "id" to id,
    )
  }
}
