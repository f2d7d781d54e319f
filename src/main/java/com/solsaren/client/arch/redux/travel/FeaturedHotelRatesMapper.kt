/*
 * Merges one batch of featured rate results into copies of the properties from the current
 * property search state. It emits one result holding the merged list, a pending flag, and
 * completed and failed counts. As a side effect it resets and then increments the middleware's
 * featuredRatesFound counter, so after each call the counter covers only that batch.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.travel.TravelFeaturedPropertyRate
import com.solsaren.client.model.travel.TravelFeaturedPropertyRateStatus
import com.solsaren.client.model.travel.TravelProperty
import rx.Observable
import rx.functions.Func1

internal class FeaturedHotelRatesMapper(
  private val transformer: SearchFeaturedHotelRatesTransformer
) : Func1<List<TravelFeaturedPropertyRate>, Observable<TravelMiddleware.FeaturedHotelRatesResult>> {

  override fun call(propertyRates: List<TravelFeaturedPropertyRate>)
      : Observable<TravelMiddleware.FeaturedHotelRatesResult> {
    // Only rates whose property is found in the map add to this counter.
    transformer.middleware.featuredRatesFound = 0
    val propertyMap = HashMap<String, TravelProperty>()

    val propertyRateState =
        (transformer.store.state as AppState).authedAppState.travelAppState.propertySearchAppState
    // The rate set below goes onto these copies, keyed by property id.
    propertyRateState.properties?.forEach { property ->
      propertyMap.put(property.propertyId, property.copy())
    }
    var pending = false
    val rates = ArrayList<TravelProperty>()
    var completedCount = 0
    var failedCount = 0
    var hasCompletedHotels = false
    propertyRates.forEach { propertyRate ->
      when (propertyRate.status) {
        TravelFeaturedPropertyRateStatus.COMPLETED -> {
          propertyMap[propertyRate.propertyId]?.let { property ->
            property.rate = propertyRate
            rates.add(property)
            completedCount++
            transformer.middleware.featuredRatesFound++
          }
          // This is set even when the property is not in the map.
          hasCompletedHotels = true
        }
        TravelFeaturedPropertyRateStatus.PENDING -> {
          // Pending properties are listed without a rate.
          propertyMap[propertyRate.propertyId]?.let { property -> rates.add(property) }
          pending = true
        }
        else -> {
          // Any other status counts as failed but still carries its rate.
          propertyMap[propertyRate.propertyId]?.let { property ->
            property.rate = propertyRate
            rates.add(property)
            failedCount++
            transformer.middleware.featuredRatesFound++
          }
        }
      }
    }
    // For example, two failed rates with nothing pending or completed give an empty list, but a
    // single failed rate is kept. The counts are reported either way.
    if (!pending && rates.size > 1 && !hasCompletedHotels) {
      rates.clear()
    }
    return Observable.just(TravelMiddleware.FeaturedHotelRatesResult(rates, pending, completedCount, failedCount))
  }
}
