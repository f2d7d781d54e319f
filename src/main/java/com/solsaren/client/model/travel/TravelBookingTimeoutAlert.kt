/*
 * A single stateless alert object; every reference shares the same instance.
 */
package com.solsaren.client.model.travel

import com.solsaren.client.model.Alert
import kotlinx.android.parcel.Parcelize

@Parcelize
object TravelBookingTimeoutAlert : Alert
