/*
 * Adapts the property rate search query into the travel model as an RxJava Func1 and hands the
 * whole data object to a single mapper.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.travel.TravelRatesForPropertyResponse
import com.solsaren.client.network.apollo.mappers.travel.TravelRatesForPropertyResponseMapper

import app.graphql.SearchRatesForPropertyQuery

import rx.functions.Func1

/**
 * Maps the response to a TravelRatesForPropertyResponse.
 */
internal object SearchRatesForPropertyFunc : Func1<SearchRatesForPropertyQuery.SearchRatesData, TravelRatesForPropertyResponse> {
	/**
	 * The return type is inferred from the mapper, so the mapper must keep returning
	 * TravelRatesForPropertyResponse to match the Func1 signature.
	 */
	override fun call(data: SearchRatesForPropertyQuery.SearchRatesData) =
		TravelRatesForPropertyResponseMapper.from(
			data
		)
}
