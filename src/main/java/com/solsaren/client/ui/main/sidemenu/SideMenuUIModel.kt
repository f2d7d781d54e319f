/*
 * Immutable view state for the side menu; the referral-code row is hidden by default.
 */
package com.solsaren.client.ui.main.sidemenu

data class SideMenuUIModel(val showAddReferralCode: Boolean = false)
