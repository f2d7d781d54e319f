/*
 * Pairs an update flag with an optional alert for the prompt.
 */
package com.solsaren.client.model

class AppUpdateAvailability(val updateAvailable: Boolean, val alert: Alert?) {
    /**
     * Marker type; only the available variant has a cancelButton.
     */
    interface Alert
    data class AppUpdateRequiredAlert(val title: String, val body: String, val actionButton: String): Alert
    data class AppUpdateAvailableAlert(val title: String, val body: String, val actionButton: String, val cancelButton: String): Alert
}
