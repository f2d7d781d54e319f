/*
 * Parcelable reference to an affiliate offer, made of its id, token and network type, none of them
 * nullable.
 */
package dosh.core.model

import android.os.Parcelable
import dosh.core.model.travel.AffiliateNetworkType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Affiliate(
    val offerId: String,
    val offerToken: String,
    val network: AffiliateNetworkType,
) : Parcelable
