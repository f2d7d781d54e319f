/*
 * Stores a deep link that carries a btn_ref query parameter, along with the time it was saved.
 * Later it turns that link back into a BUTTON-network Affiliate while the link is at most 30 days
 * old. handleDeepLink fills the two preference keys, and getAffiliateOrClear reads them and
 * deletes both once the timestamp is missing or too old.
 */
package dosh.core.arch.utils

import android.net.Uri
import dosh.core.model.Affiliate
import dosh.core.model.travel.AffiliateNetworkType
import org.joda.time.DateTime
import org.joda.time.Days

open class AffiliateManager(private val globalPreferences: IGlobalPreferences) {

    open fun handleDeepLink(deepLink: String) {
        val uri = Uri.parse(deepLink)
        uri.getQueryParameter("btn_ref")?.let {
            globalPreferences.save("travel_affiliate_uri", uri.toString())
            globalPreferences.save("travel_affiliate_uri_timestamp", DateTime.now().millis)
        }
    }

    open fun getAffiliateOrClear(): Affiliate? {
        val deepLink = globalPreferences.get("travel_affiliate_uri", null)

        if (deepLink != null) {
            val timestamp = globalPreferences.get("travel_affiliate_uri_timestamp", 0L)
            // Days.daysBetween counts only whole days, so a link saved 30 days and 23 hours ago
            // still passes; a stored 0 is treated as no timestamp and clears the entry.
            if (timestamp != 0L && Days.daysBetween(DateTime(timestamp), DateTime.now()).days <= AFFILIATE_TTL_DAYS) {
                return Uri.parse(deepLink).getQueryParameter("btn_ref")?.let {
                    Affiliate(deepLink, it, AffiliateNetworkType.BUTTON)
                }
            } else {
                globalPreferences.remove("travel_affiliate_uri")
                globalPreferences.remove("travel_affiliate_uri_timestamp")
            }
        }
        return null
    }

    companion object {
        private const val AFFILIATE_TTL_DAYS = 30
    }
}
