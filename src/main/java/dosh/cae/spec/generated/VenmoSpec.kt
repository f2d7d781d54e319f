/*
 * Defines the Venmo-linking analytics vocabulary: two modal screens, several click events with
 * fixed names, and a success event that records where linking started. Each object's name is a
 * constant set by its class. Only LinkVenmoSuccess carries attributes, a single fromLocation pair.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

public class VenmoSpec {
  public interface Screen {
    public val name: String
  }

  public interface Event {
    public val name: String
  }

  public interface Error {
    public val name: String
    public val message: String
    public val severity: String
  }

  /**
   * Screen names are readable text with spaces and a dash, unlike the camel-case event names, so
   * matching must use the exact string.
   */
  public class VenmoAccountsConnectVenmoModal : Screen {
    override val name: String = "Venmo Accounts - Connect Venmo Modal"
  }

  public class VenmoAccountsWhatIsVenmoModal : Screen {
    override val name: String = "Venmo Accounts - What Is Venmo Modal"
  }

  public class LinkVenmoClickWhatIsVenmo : Event {
    override val name: String = "LinkVenmoClickWhatIsVenmo"
  }

  public class LinkVenmoClickPrivacyPolicy : Event {
    override val name: String = "LinkVenmoClickPrivacyPolicy"
  }

  public class LinkVenmoClickUserAgreement : Event {
    override val name: String = "LinkVenmoClickUserAgreement"
  }

  public class LinkVenmoClickGetVenmoStore : Event {
    override val name: String = "LinkVenmoClickGetVenmoStore"
  }

  public class LinkVenmoClickOpenVenmo : Event {
    override val name: String = "LinkVenmoClickOpenVenmo"
  }

  public class LinkVenmoClickSubmit : Event {
    override val name: String = "LinkVenmoClickSubmit"
  }

  public class LinkVenmoSuccess(
    fromLocation: FromLocation,
  ) : Event {
    override val name: String = "LinkVenmoSuccess"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("fromLocation", fromLocation),
    )
  }

  /**
   * The serialized names are camel case and differ from the constant names, so Gson writes
   * "accountList" for ACCOUNT_LIST.
   */
  public enum class FromLocation {
    @SerializedName("accountList")
    ACCOUNT_LIST,
    @SerializedName("transferList")
    TRANSFER_LIST,
  }
}
