/*
 * Turns a stream of featured rate lists into a stream of merged results. Each list is flat-mapped
 * through a mapper, which reads this transformer's store and middleware.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.travel.TravelFeaturedPropertyRate
import redux.api.Store
import rx.Observable

internal class SearchFeaturedHotelRatesTransformer(
  val middleware: TravelMiddleware,
  val store: Store<*>
) : Observable.Transformer<List<TravelFeaturedPropertyRate>, TravelMiddleware.FeaturedHotelRatesResult> {

  override fun call(propertyRates: Observable<List<TravelFeaturedPropertyRate>>)
      : Observable<TravelMiddleware.FeaturedHotelRatesResult> {
    // A new mapper is built for each call, and each list yields one result.
    return propertyRates.flatMap(FeaturedHotelRatesMapper(this))
  }
}
