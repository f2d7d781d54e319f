/*
 * Declares a closed set of app-wide events for exhaustive `when` handling; most are data-free
 * singletons, and two data classes carry a sort choice or an offers flag.
 */
package dosh.core.model.events

import com.solsaren.client.model.SortOption

sealed class AppEvents {
    object LogOutEvent : AppEvents()
    object MFAChallenge : AppEvents()
    object NavigateBack : AppEvents()
    object ResetHeaderBackground : AppEvents()
    object ShowWallet : AppEvents()
    object ShowSocial : AppEvents()
    object ShowSideMenu : AppEvents()
    data class SortChanged(val sortOption: SortOption, val code: Int) : AppEvents()
    /**
     * A bare ShowOffers() sets showNearbyOffers to true.
     */
    data class ShowOffers(val showNearbyOffers: Boolean = true) : AppEvents()
    object DeviceClockOffsetError : AppEvents()
}
