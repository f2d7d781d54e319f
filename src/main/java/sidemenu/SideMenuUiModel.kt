/*
 * Visibility flags for the add-referral-code and favorites menu entries. Both are off by default.
 */
package sidemenu

data class SideMenuUiModel(
    val showAddReferralCode: Boolean = false,
    val showFavorites: Boolean = false,
)
