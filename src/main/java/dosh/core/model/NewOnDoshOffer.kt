package dosh.core.model

/**
 * An offer new to the app, shown in the "new on Dosh" rows of the nearby offers.
 */
data class NewOnDoshOffer(
    val brandId: String,
    val brandName: String,
    val cashBack: MoneyDetails,
    val card: Image?
)
