/*
 * Maps geocode lookup query data to a list of SearchLocationSegment values through a stateless
 * RxJava Func1 singleton.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.SearchLocationSegment
import com.solsaren.client.network.apollo.mappers.SearchLocationSegmentMapper

import app.graphql.GeocodeLookupQuery

import rx.functions.Func1

internal object SearchLocationFunc : Func1<GeocodeLookupQuery.GeocodeLookupData, List<SearchLocationSegment>> {
	/**
	 * If the lookup, its fragment or its results are absent, the ?. chain passes null to
	 * fromNullable instead of throwing.
	 */
	override fun call(data: GeocodeLookupQuery.GeocodeLookupData): List<SearchLocationSegment> =
		SearchLocationSegmentMapper.fromNullable(data.geocodeLookup?.fragments?.geocodeLookupResults?.results())
}
