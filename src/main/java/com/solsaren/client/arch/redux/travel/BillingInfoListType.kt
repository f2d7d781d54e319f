/*
 * Captures the generic type ArrayList<TravelBillingInfo> so Gson can deserialize lists of billing
 * info.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelBillingInfo
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class BillingInfoListType: TypeToken<ArrayList<TravelBillingInfo>>()
