/*
 * Defines the screens and events recorded for the Accounts and Cards feature, with no error types
 * of its own. Each screen and event class holds a fixed name string. Events that carry data build
 * an attributes array of key-value pairs once, at construction, from their constructor arguments.
 * Enum values placed in those arrays carry Gson SerializedName strings. No state is shared between
 * classes, and nothing needs calls in a set order.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * Generated specification for the Accounts and Cards feature.
 */
class AccountsAndCardsSpec {
  /**
   * Each constant is sent as its SerializedName string. A constant can be renamed without effect, but
   * editing the string changes the recorded value.
   */
  enum class Action {
    /**
     * In this file, only AccountsClickEditAccount carries an Action, under the "action" key.
     */
    @SerializedName("select") SELECT,
    @SerializedName("disconnectTransactions") DISCONNECT_TRANSACTIONS,
    @SerializedName("connectTransactions") CONNECT_TRANSACTIONS,
    @SerializedName("turnOffTransfers") TURN_OFF_TRANSFERS,
    @SerializedName("turnOnTransfers") TURN_ON_TRANSFERS,
    @SerializedName("cancel") CANCEL,
  }

  /**
   * UserDidDeLinkCard sends this enum. When serialized with Gson, MASTERCARD is written as
   * "mastercard".
   */
  enum class CardType {
    @SerializedName("amex") AMEX,
    @SerializedName("mastercard") MASTERCARD,
    @SerializedName("visa") VISA,
    @SerializedName("unknown") UNKNOWN,
  }

  /**
   * DeLinkCardAlertPt1 and ManageCardSettings both use this enum, so they record the same two
   * values under the same "modalSelection" key.
   */
  enum class ModalSelection {
    @SerializedName("delink") DELINK,
    @SerializedName("cancel") CANCEL,
  }

  /**
   * AccountsClickAddAccount and AccountsClickDisconnectAccount both send this enum under the key
   * "accountType".
   */
  enum class AccountType {
    @SerializedName("bank") BANK,
    @SerializedName("paypal") PAYPAL,
    @SerializedName("venmo") VENMO,
    @SerializedName("plaid") PLAID,
    @SerializedName("other") OTHER,
  }

  /** Baseclass of Accounts and Cards screens. */
  interface Screen {
    /**
     * Screen implementations use readable names with spaces and dashes, such as "Cards - Manage
     * Card". Event names copy their class names instead.
     */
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
   * The name is a constant initializer, so every instance reports "Accounts Screen".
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
     * Each key matches its constructor parameter's name. The pairs follow parameter order. Values
     * are typed Any, so the compiler rejects null.
     */
    val attributes: Array<Pair<String, Any>> = arrayOf(
      "accountType" to accountType,
    )
  }

  /**
   * AccountsClickFixTransactions sends the same three keys in the same order.
   * AccountsClickEditAccount adds "action" as a fourth key.
   */
  class AccountsClickAddTransfer(
    detail: String,
    id: String,
    accountName: String,
  ) : Event {
    override val name: String = "AccountsClickAddTransfer"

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

  /**
   * The action is the last pair, so readers that go by position find it at index 3.
   */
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
   * Events that take no arguments declare no attributes property at all. Code that reads
   * attributes has to check the concrete type first.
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

  /**
   * The dialog choice is the only payload. Nothing about the card itself is recorded here.
   */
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

  /**
   * AddCardNickname and AddCardNicknameSaved both carry only "id". Their name strings are what
   * tell them apart.
   */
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
