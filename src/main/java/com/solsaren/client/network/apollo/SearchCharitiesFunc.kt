/*
 * Builds a SearchCharitiesResult from charity search query data by pairing the mapped charities
 * with their pagination.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.SearchCharitiesResult
import com.solsaren.client.network.apollo.mappers.CharityMapper
import com.solsaren.client.network.apollo.mappers.PaginationMapper

import app.graphql.SearchCharitiesQuery

import rx.functions.Func1

internal object SearchCharitiesFunc : Func1<SearchCharitiesQuery.Data, SearchCharitiesResult> {
	/**
	 * Both mappers read the same searchCharities node: the whole node for the list and its
	 * pagination child for paging.
	 */
	override fun call(data: SearchCharitiesQuery.Data) = SearchCharitiesResult(
		CharityMapper.from(data.searchCharities),
		PaginationMapper.from(data.searchCharities.pagination)
	)
}
