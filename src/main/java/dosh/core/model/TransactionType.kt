package dosh.core.model

/** The kind of reward a wallet transaction is, mapped one to one from the schema's RewardType. */
enum class TransactionType {
    CLO,
    CARDLINK_BONUS,
    MULTIPLIER,
    TRAVEL,
    REFERRAL_BONUS,
    GENERIC,
    OFFLINE,
    BENEVITY,
    PAYPAL,
    VENMO,
    ACH,
    FEE,
    UNKNOWN
}
